// Stand-in for the theme SDK (com.tme.*), which no registry serves: the application base that keeps the context and the SDK core.
package com.tme.application;

import android.app.Application;
import android.content.Context;

public class SDKBasicApplication extends Application {

    private static Context sContext;
    private final SDKApp mCore = new SDKApp();

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public SDKApp getCore() {
        return mCore;
    }
}
