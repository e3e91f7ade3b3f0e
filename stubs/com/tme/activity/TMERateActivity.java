// Stand-in for the theme SDK (com.tme.*), which no registry serves: the rating screen, showing the layout that RateConfig names.
package com.tme.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tme.application.SDKBasicApplication;

public class TMERateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((SDKBasicApplication) getApplication()).getCore().getRateConfig().getRateLayoutId());
    }
}
