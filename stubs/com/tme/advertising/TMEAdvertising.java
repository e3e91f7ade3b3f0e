// Stand-in for the theme SDK (com.tme.*), which no registry serves: the ad networks are not rebuilt; it shows no ad and reaches no network.
package com.tme.advertising;

import android.view.ViewGroup;

import com.tme.advertising.admob.TMEBannerAdmob;

public class TMEAdvertising {

    /** Ads answer as enabled and ready only while a caller has switched this on. */
    public static boolean sSwitchedOn;
    /** The placement of the last interstitial asked for. */
    public static String sShownPlacement;

    public boolean isBannerEnabled(String network) {
        return sSwitchedOn;
    }

    public boolean isInterstitialEnabledFor(String action) {
        return sSwitchedOn;
    }

    public boolean oneReady() {
        return sSwitchedOn;
    }

    public void addBannerAdmob(TMEBannerAdmob.TMEBannerType type, ViewGroup root, int viewId) {
        root.findViewById(viewId);
    }

    public void showInterstitial(String placement) {
        sShownPlacement = placement;
    }
}
