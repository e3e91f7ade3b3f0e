// Stand-in for the theme SDK (com.tme.*), which no registry serves: hands out the real Picasso for the application context.
package com.tme.sdk.net;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.tme.application.SDKBasicApplication;

public class NetService {

    private static Context sContext;
    private static Picasso sPicasso;

    public static synchronized Picasso getPicasso() {
        Context context = SDKBasicApplication.getContext();
        if (sPicasso == null || sContext != context) {
            sContext = context;
            sPicasso = new Picasso.Builder(context).build();
        }
        return sPicasso;
    }
}
