// Stand-in for the theme SDK (com.tme.*), which no registry serves: the rating screen's resource ids that the application fills.
package com.tme.sdk;

public class RateConfig {

    private int rateLayoutId;
    private int scaleLayoutUpId;
    private int scaleLayoutDownId;
    private int doYouLikeItId;
    private int likeYes;
    private int likeYesStringId;
    private int likeNo;
    private int likeNoStringId;
    private int rateGo;
    private int rateGoStringId;
    private int rateNo;
    private int rateNoStringId;
    private int rateIt;
    private int googlePlayDevUrlId;
    private int samsungThemeUrlId;
    private int samsungDevUrlId;
    private int googlePlusOneRate1Id;
    private int googlePlusOneRate2Id;

    public void setRateLayoutId(int value) { rateLayoutId = value; }
    public void setScaleLayoutUpId(int value) { scaleLayoutUpId = value; }
    public void setScaleLayoutDownId(int value) { scaleLayoutDownId = value; }
    public void setDoYouLikeItId(int value) { doYouLikeItId = value; }
    public void setLikeYes(int value) { likeYes = value; }
    public void setLikeYesStringId(int value) { likeYesStringId = value; }
    public void setLikeNo(int value) { likeNo = value; }
    public void setLikeNoStringId(int value) { likeNoStringId = value; }
    public void setRateGo(int value) { rateGo = value; }
    public void setRateGoStringId(int value) { rateGoStringId = value; }
    public void setRateNo(int value) { rateNo = value; }
    public void setRateNoStringId(int value) { rateNoStringId = value; }
    public void setRateIt(int value) { rateIt = value; }
    public void setGooglePlayDevUrlId(int value) { googlePlayDevUrlId = value; }
    public void setSamsungThemeUrlId(int value) { samsungThemeUrlId = value; }
    public void setSamsungDevUrlId(int value) { samsungDevUrlId = value; }
    public void setGooglePlusOneRate1Id(int value) { googlePlusOneRate1Id = value; }
    public void setGooglePlusOneRate2Id(int value) { googlePlusOneRate2Id = value; }

    public int getRateLayoutId() {
        return rateLayoutId;
    }
}
