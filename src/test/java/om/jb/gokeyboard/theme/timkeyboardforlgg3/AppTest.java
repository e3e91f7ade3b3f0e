/*
 * Robolectric tests that start the app from its manifest and follow the main screen's buttons and
 * the update screen. The first test runs with no keyboard package installed, so Apply takes the
 * install-request branch and its dialog is checked. The second checks that UpdateActivity starts a
 * view intent for its own store page and finishes.
 */
package om.jb.gokeyboard.theme.timkeyboardforlgg3;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The application Robolectric built from the manifest, so the instanceof check proves which
     * class the manifest names, and its shadow reports activities started from the dialog.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsFromTheManifestAndFollowsBothButtons() {
        assertTrue(app instanceof BasicApplication);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.wallpapers_button).performClick();
        assertEquals(WallpaperActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // No keyboard is installed, so Apply asks for it.
        main.findViewById(R.id.apply_button).performClick();
        // The dialog's title shows the chosen keyboard's name. Its download button opens that
        // keyboard's store page with this app's package as referrer and then closes the dialog.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("GO Keyboard", ((TextView) popup.findViewById(R.id.textView5)).getText().toString());
        popup.findViewById(R.id.button_down).performClick();
        assertEquals("market://details?id=com.jb.gokeyboard&referrer=utm_source%3D" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());
        assertFalse(popup.isShowing());

        // Showing the dialog again checks that Cancel dismisses it too.
        popup.show();
        popup.findViewById(R.id.button_Cancel).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void updateScreenOpensThisAppsStorePage() {
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(update.isFinishing());
    }
}
