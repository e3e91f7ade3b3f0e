package om.jb.gokeyboard.theme.timkeyboardforlgg3;

import android.app.Activity;
import android.os.Bundle;

import com.tme.sdk.util.SDKUtil;

/**
 * Opened by the SDK when a new version of this theme is out: sends the user to its store page.
 */
public class UpdateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKUtil.openStoreURL(SDKUtil.getMarketULR4Pkg(getPackageName()));
        finish();
    }
}
