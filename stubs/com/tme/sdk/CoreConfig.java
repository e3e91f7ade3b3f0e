// Stand-in for the theme SDK (com.tme.*), which no registry serves: the core settings that the application fills.
package com.tme.sdk;

public class CoreConfig {

    private int templateVersion;
    private int themeId;
    private int exportId;
    private String store;
    private String facebookPlacementId;
    private int admobId;
    private int mobilecoreId;
    private String cdnUrl;
    private String directUrl;
    private int loadingTimeout;
    private int doubleBackToExitId;
    private int newVersionDialogTitle;
    private int newVersionDialogMessage;
    private int newVersionDialogGet;
    private int newVersionDialogCancel;
    private String gcmSenderId;
    private Class<?> updateActivityClass;
    private int iconId;
    private int bLoaderBgId;
    private int bLoaderTv0Id;
    private int bLoaderTv1Id;
    private int bLoaderTv2Id;
    private int bLoaderTv3Id;
    private int mobilecoreStickeeId;
    private int googlePlusOneId;

    public void setTemplateVersion(int value) { templateVersion = value; }
    public void setThemeId(int value) { themeId = value; }
    public void setExportId(int value) { exportId = value; }
    public void setStore(String value) { store = value; }
    public void setFacebookPlacementId(String value) { facebookPlacementId = value; }
    public void setAdmobId(int value) { admobId = value; }
    public void setMobilecoreId(int value) { mobilecoreId = value; }
    public void setCdnUrl(String value) { cdnUrl = value; }
    public void setDirectUrl(String value) { directUrl = value; }
    public void setLoadingTimeout(int value) { loadingTimeout = value; }
    public void setDoubleBackToExitId(int value) { doubleBackToExitId = value; }
    public void setNewVersionDialogTitle(int value) { newVersionDialogTitle = value; }
    public void setNewVersionDialogMessage(int value) { newVersionDialogMessage = value; }
    public void setNewVersionDialogGet(int value) { newVersionDialogGet = value; }
    public void setNewVersionDialogCancel(int value) { newVersionDialogCancel = value; }
    public void setGcmSenderId(String value) { gcmSenderId = value; }
    public void setUpdateActivityClass(Class<?> value) { updateActivityClass = value; }
    public void setIconId(int value) { iconId = value; }
    public void setBLoaderBgId(int value) { bLoaderBgId = value; }
    public void setBLoaderTv0Id(int value) { bLoaderTv0Id = value; }
    public void setBLoaderTv1Id(int value) { bLoaderTv1Id = value; }
    public void setBLoaderTv2Id(int value) { bLoaderTv2Id = value; }
    public void setBLoaderTv3Id(int value) { bLoaderTv3Id = value; }
    public void setMobilecoreStickeeId(int value) { mobilecoreStickeeId = value; }
    public void setGooglePlusOneId(int value) { googlePlusOneId = value; }
}
