// Stand-in for the theme SDK (com.tme.*), which no registry serves: analytics is not rebuilt; events go to the log.
package com.tme.analytics;

import android.util.Log;

public class GAUtils {

    public static void trackEvent(String category, String action, String label, Long value) {
        Log.i("GAUtils", category + " " + action + " " + label + " " + value);
    }
}
