// Stand-in for the theme SDK (com.tme.*), which no registry serves: package and store helpers.
package com.tme.sdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.tme.application.SDKBasicApplication;

public class SDKUtil {

    /** The installed version code of pkg, 0 when it is not installed. */
    public static int getVersionCode(Context context, String pkg) {
        try {
            return context.getPackageManager().getPackageInfo(pkg, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getMarketULR4Pkg(String pkg) {
        return "market://details?id=" + pkg;
    }

    public static void openStoreURL(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SDKBasicApplication.getContext().startActivity(intent);
    }
}
