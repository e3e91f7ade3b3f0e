// Stand-in for the theme SDK (com.tme.*), which no registry serves: the core with its configs and the server settings, kept in memory.
package com.tme.application;

import android.util.SparseArray;

import com.tme.sdk.CoreConfig;
import com.tme.sdk.RateConfig;
import com.tme.sdk.net.response.ServerResponse;

public class SDKApp {

    private static SDKApp sCurrent;
    private final CoreConfig mCoreConfig = new CoreConfig();
    private final RateConfig mRateConfig = new RateConfig();
    private final SparseArray<ServerResponse> mSettings = new SparseArray<ServerResponse>();

    SDKApp() {
        sCurrent = this;
    }

    public CoreConfig getCoreConfig() {
        return mCoreConfig;
    }

    public RateConfig getRateConfig() {
        return mRateConfig;
    }

    /** The theme server is not rebuilt: settings stay empty until a caller fills them. */
    public static ServerResponse getSettings(int type) {
        ServerResponse settings = sCurrent.mSettings.get(type);
        if (settings == null) {
            settings = new ServerResponse();
            sCurrent.mSettings.put(type, settings);
        }
        return settings;
    }
}
