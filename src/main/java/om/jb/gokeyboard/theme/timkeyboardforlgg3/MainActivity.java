/*
 * Launcher screen with two click handlers. Apply first points the theme API at the chosen
 * keyboard's package. It applies when that package reports a version above zero and otherwise asks
 * the user to install the keyboard. Wallpapers opens WallpaperActivity.
 */
package om.jb.gokeyboard.theme.timkeyboardforlgg3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tme.application.MultiKeyboard;
import com.tme.sdk.util.SDKUtil;

/**
 * The launcher screen: applies this theme to the chosen keyboard, or opens the wallpapers.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void applyClick(View v) {
        ApiForThemeOrFont.setupAPI(MultiKeyboard.sChosen.pkg);
        if (SDKUtil.getVersionCode(this, MultiKeyboard.sChosen.pkg) > 0) {
            ApplyUtils.apply(this, null);
        } else {
            ApplyUtils.launcherRequired(this);
        }
    }

    public void wallpapersClick(View v) {
        startActivity(new Intent(this, WallpaperActivity.class));
    }
}
