/*
 * Robolectric tests of the Apply button against a ProviderForAttach registered under the
 * keyboard's authority, and of the theme API's font and theme writes. clickApply installs the
 * keyboard at a given versionCode, opens MainActivity and clicks Apply, so each test picks a
 * version to reach a branch. One test checks the provider rows, the current and last theme, the
 * toast and the rating notification. Another makes insert throw to reach the fallbacks that open
 * the keyboard's own screens. The last checks the type each call writes and the null answers for
 * an unknown keyboard.
 */
package om.jb.gokeyboard.theme.timkeyboardforlgg3;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.jb.gokeyboard.provider.ProviderForAttach;
import com.tme.activity.TMERateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyTest {

    private static final String KEYBOARD = "com.jb.gokeyboard";
    /**
     * The authority the theme API writes to for this keyboard package; the provider in each test
     * is registered under it.
     */
    private static final String AUTHORITY = KEYBOARD + ".provider.ProviderForAttach";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call builds a fresh MainActivity after installing the keyboard at the given
     * versionCode, so repeated calls in one test reach different Apply branches.
     */
    private MainActivity clickApply(int keyboardVersion) {
        PackageInfo keyboard = new PackageInfo();
        keyboard.packageName = KEYBOARD;
        keyboard.versionCode = keyboardVersion;
        shadowOf(app.getPackageManager()).installPackage(keyboard);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.apply_button).performClick();
        return main;
    }

    @Test
    public void appliesThroughTheProviderAndPostsTheRatingNotification() {
        // setupContentProvider creates the provider and runs onCreate, so both tables exist before
        // any insert, and registers it under the authority.
        ProviderForAttach provider = Robolectric.setupContentProvider(ProviderForAttach.class, AUTHORITY);
        // A theme row inserted before Apply makes earlier.theme the current theme. After Apply it
        // must come back as the last theme, and the new row lands at index 1.
        ContentValues earlier = new ContentValues();
        earlier.put("packagename", "earlier.theme");
        provider.insert(Uri.parse("content://" + AUTHORITY + "/themetable"), earlier);
        // Version 200 takes the branch that writes through the provider.
        clickApply(200);

        String pkg = app.getPackageName();
        // Apply writes a fonttable row of type 1 and a themetable row of type 0, both naming this
        // app's package.
        ContentValues font = provider.tables.get("fonttable").get(0);
        assertEquals(Integer.valueOf(1), font.getAsInteger("type"));
        assertEquals(pkg, font.getAsString("packagename"));
        ContentValues theme = provider.tables.get("themetable").get(1);
        assertEquals(Integer.valueOf(0), theme.getAsInteger("type"));
        assertEquals(pkg, theme.getAsString("packagename"));
        assertEquals(pkg, ApiForThemeOrFont.queryCurrentTheme(app));
        assertEquals("earlier.theme", ApiForThemeOrFont.queryLastTheme(app));
        assertEquals("THEME APPLIED SUCCESFULLY", ShadowToast.getTextOfLatestToast());

        // The rating notification is posted with id 1. Its content intent must open
        // TMERateActivity, whose layout comes from the app's RateConfig and holds the rate_go
        // view.
        Notification rating = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("Do you like Keyboard Theme?", rating.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Rate Keyboard Theme in the store.", rating.extras.getString(Notification.EXTRA_TEXT));
        Intent rate = shadowOf(rating.contentIntent).getSavedIntent();
        TMERateActivity rateScreen = Robolectric.buildActivity(TMERateActivity.class, rate).setup().get();
        assertNotNull(rateScreen.findViewById(R.id.rate_go));
    }

    @Test
    public void opensTheKeyboardsScreensWhenItsProviderRefuses() {
        // As on a device, where no installed app serves the authority.
        ShadowContentResolver.registerProviderInternal(AUTHORITY, new ProviderForAttach() {
            @Override
            public Uri insert(Uri uri, ContentValues values) {
                throw new IllegalArgumentException("Unknown URL " + uri);
            }
        });

        // At version 116 the fallback opens the keyboard's store activity and shows the selection
        // tip.
        Intent store = shadowOf(clickApply(116)).getNextStartedActivity();
        assertEquals("com.jb.gokeyboard.gostore.GoStroeFragmentActivity", store.getComponent().getClassName());
        assertEquals(app.getString(R.string.point_selection_tip), ShadowToast.getTextOfLatestToast());

        // At version 150 it opens the keyboard's local detail screen for this theme instead. That
        // intent carries the package name, a three-item pics list, and flags that start a new task
        // and bring an existing instance to the top.
        Intent detail = shadowOf(clickApply(150)).getNextStartedActivity();
        assertEquals(KEYBOARD, detail.getComponent().getPackageName());
        assertEquals("com.jb.gokeyboard.gostore.LocalAppDetailActivity", detail.getComponent().getClassName());
        assertEquals(app.getPackageName(), detail.getStringExtra("packageName"));
        assertEquals(3, detail.getStringArrayListExtra("pics").size());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, detail.getFlags());
        assertEquals(app.getString(R.string.point_selection_tip), ShadowToast.getTextOfLatestToast());

        // At version 162 only the toast is checked, and it shows the app name.
        clickApply(162);
        assertEquals(app.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void writesEachFontAndThemeTypeAndAnswersNullForAnUnknownKeyboard() {
        // Calling the API directly, without Apply, shows the type each call writes: other fonts
        // write 0 and pad themes write 1, where Apply wrote 1 and 0.
        ProviderForAttach provider = Robolectric.setupContentProvider(ProviderForAttach.class, AUTHORITY);
        ApiForThemeOrFont.setupAPI(KEYBOARD);
        ApiForThemeOrFont.applyOtherFonts(app, "p", "/fonts/a.ttf");
        ApiForThemeOrFont.applyPadTheme(app, "p");
        assertEquals(Integer.valueOf(0), provider.tables.get("fonttable").get(0).getAsInteger("type"));
        assertEquals(Integer.valueOf(1), provider.tables.get("themetable").get(0).getAsInteger("type"));

        // For a package the API has no entry for, each apply call returns null instead of a row
        // URI.
        ApiForThemeOrFont.setupAPI("other.keyboard");
        assertNull(ApiForThemeOrFont.applyAssetsFonts(app, "p", null));
        assertNull(ApiForThemeOrFont.applyOtherFonts(app, "p", null));
        assertNull(ApiForThemeOrFont.applyphoneTheme(app, "p"));
        assertNull(ApiForThemeOrFont.applyPadTheme(app, "p"));
        // A device throws on the null URI (null); the host answers no cursor (""): no theme either way.
        assertTrue(TextUtils.isEmpty(ApiForThemeOrFont.queryCurrentTheme(app)));
        assertTrue(TextUtils.isEmpty(ApiForThemeOrFont.queryLastTheme(app)));
    }
}
