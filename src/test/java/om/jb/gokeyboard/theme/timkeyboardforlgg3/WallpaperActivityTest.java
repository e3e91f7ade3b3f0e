/*
 * Robolectric tests of WallpaperActivity's apply button, for a local drawable and for wallpapers
 * served over HTTP. Ads follow TMEAdvertising's static switches. A test may turn them on, and
 * switchAdsOff resets them after each test so the state does not carry into the next one. The
 * server test runs a real HttpServer on a free local port and lists its URLs in the SDK settings.
 * idleUntil then waits for Picasso's background work while moving the main looper on.
 */
package om.jb.gokeyboard.theme.timkeyboardforlgg3;

import android.app.WallpaperManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.tme.advertising.TMEAdvertising;
import com.tme.application.SDKApp;
import com.tme.sdk.net.response.WallpaperResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

    /**
     * Robolectric's WallpaperManager records what the activity sets, so the asserts can read it
     * back.
     */
    private final WallpaperManager wallpaperManager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void switchAdsOff() {
        TMEAdvertising.sSwitchedOn = false;
        TMEAdvertising.sShownPlacement = null;
    }

    /**
     * Polls done up to 200 times with 25 ms of real sleep each, so it gives up after about 5
     * seconds without failing; the caller's next assert then reports the failure.
     */
    private static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(25);
            // Picasso batches its results on the host's clock, so the clock moves on too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void appliesTheShownLocalWallpaperAfterTheInterstitial() {
        // With ads on, applying asks for an interstitial, and its placement is recorded for the
        // later assert.
        TMEAdvertising.sSwitchedOn = true;
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        // Two local wallpapers are shown; selecting page 1 makes wallpaper2 the one applied.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);

        Button apply = (Button) activity.findViewById(R.id.set_wallpaper_button);
        apply.performClick();
        assertTrue(wallpaperManager.hasResourceWallpaper(R.drawable.wallpaper2));
        assertEquals("Wallpaper set ok!", ShadowToast.getTextOfLatestToast());
        assertEquals("wallpaper-inter.set_wallpaper_button", TMEAdvertising.sShownPlacement);
        // Setting a local drawable finishes within the click, so the button is enabled again with
        // its normal label before any idling.
        assertTrue(apply.isEnabled());
        assertEquals(activity.getString(R.string.button_apply_wallpaper), apply.getText().toString());
    }

    @Test
    public void downloadsAndAppliesTheShownServerWallpaper() throws Exception {
        final byte[] image = Files.readAllBytes(Paths.get("src/main/res/drawable/wallpaper1.png"));
        // Port 0 lets the system pick a free port, which is read back to build the URLs.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only /wp.png is served; /none.png has no context here, so loading the second wallpaper
        // fails.
        server.createContext("/wp.png", exchange -> {
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // Settings of type 0 hold the server wallpapers the activity shows here; each entry
            // needs only its image URL.
            SDKApp.getSettings(0).wallpapers = new ArrayList<WallpaperResponse>();
            for (String path : new String[] {"/wp.png", "/none.png"}) {
                WallpaperResponse wallpaper = new WallpaperResponse();
                wallpaper.imgUrl = base + path;
                SDKApp.getSettings(0).wallpapers.add(wallpaper);
            }
            ActivityController<WallpaperActivity> controller = Robolectric.buildActivity(WallpaperActivity.class).setup();
            WallpaperActivity activity = controller.get();
            final ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
            // Waits until Picasso has put the first image into page 0, since applying needs it
            // downloaded.
            idleUntil(() -> ((ImageView) pager.getChildAt(0)).getDrawable() != null);
            assertNotNull(((ImageView) pager.getChildAt(0)).getDrawable());

            final Button apply = (Button) activity.findViewById(R.id.set_wallpaper_button);
            apply.performClick();
            // While the image downloads and is set, the button is disabled and shows the applying
            // label.
            assertFalse(apply.isEnabled());
            assertEquals(activity.getString(R.string.button_applying_wallpaper), apply.getText().toString());
            // An interstitial pauses the screen while the apply finishes.
            controller.pause();
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            controller.resume();
            // After resume the button is enabled again and the system wallpaper holds a bitmap. No
            // interstitial was asked for, because ads stay off in this test.
            assertTrue(apply.isEnabled());
            assertEquals("Wallpaper set ok!", ShadowToast.getTextOfLatestToast());
            assertNotNull(shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM));
            assertNull(TMEAdvertising.sShownPlacement);

            // The second page points at the unserved path, so its apply ends with the error toast
            // and the normal label.
            pager.setCurrentItem(1);
            apply.performClick();
            idleUntil(apply::isEnabled);
            assertEquals("Wallpaper error!", ShadowToast.getTextOfLatestToast());
            assertEquals(activity.getString(R.string.button_apply_wallpaper), apply.getText().toString());
        } finally {
            // Stopping with a delay of 0 frees the port at once, even when an assert has failed.
            server.stop(0);
        }
    }
}
