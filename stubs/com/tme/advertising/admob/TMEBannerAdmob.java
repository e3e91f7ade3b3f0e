// Stand-in for the theme SDK (com.tme.*), which no registry serves: the AdMob banner's types.
package com.tme.advertising.admob;

public class TMEBannerAdmob {

    public enum TMEBannerType { xml }
}
