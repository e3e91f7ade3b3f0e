// Stand-in for the theme SDK (com.tme.*), which no registry serves: the base of the theme's inner screens.
package com.tme.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;

import com.tme.advertising.TMEAdvertising;

public abstract class TMEInnerActivity extends Activity {

    protected int mTypeOfSettings;
    protected TMEAdvertising mTMEAdvertising;
    protected ActivityState mActivityState;
    private final SparseArray<String> mActions = new SparseArray<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTMEAdvertising = new TMEAdvertising();
        mActivityState = new ActivityState();
    }

    protected void associateIdsWithActions(int viewId, String action) {
        mActions.put(viewId, action);
    }

    protected String getActionForId(int viewId) {
        return mActions.get(viewId);
    }

    protected abstract String getActionBack();

    protected abstract boolean customHandleActivityState();

    protected abstract String getLegacyActName();

    protected abstract String getPlusOnePositionName();
}
