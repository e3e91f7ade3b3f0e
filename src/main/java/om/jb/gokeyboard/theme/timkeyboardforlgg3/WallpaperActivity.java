/*
 * Shows wallpapers in a ViewPager and sets the page being viewed as the device wallpaper. The
 * images come from the server settings when that list is non-empty, and otherwise from drawables
 * named by a string-array resource. A boolean in private shared preferences marks an apply in
 * progress. buttonClick sets it, the preference listener then disables the button, and
 * applyWallpaper clears it when done. The listener is registered only while the activity is
 * resumed, so onCreate and onResume read the stored flag directly.
 */
package om.jb.gokeyboard.theme.timkeyboardforlgg3;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.tme.activity.TMEInnerActivity;
import com.tme.advertising.admob.TMEBannerAdmob;
import com.tme.application.SDKApp;
import com.tme.sdk.net.NetService;
import com.tme.sdk.net.response.ServerResponse;
import com.tme.sdk.net.response.WallpaperResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WallpaperActivity extends TMEInnerActivity {

    /**
     * The preference file and key hold the applying flag, so the button state survives the
     * activity being recreated.
     */
    private final static String SHAREDPREFS_WP = "SHAREDPREFS_WP";
    private final static String BUTTONAPPLY_KEY = "BUTTONAPPLY_KEY";

    /**
     * After onCreate exactly one of these two lists is non-null, and applyWallpaper chooses its
     * path by testing mLocalWallpapers.
     */
    protected List<WallpaperResponse> mWallpapers;
	protected ArrayList<Integer> mLocalWallpapers;

	private ViewPager viewPager;

    /**
     * commit writes synchronously, and registered change listeners run as part of it.
     */
    private void setPref(String prefs, String key, boolean value) {
        SharedPreferences sp = getSharedPreferences(prefs, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {

		// A window feature must be requested before any content view is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
		// The base class may finish the activity during its own onCreate, and the views are not
		// set up in that case.
		if (!isFinishing()) {
            setContentView(R.layout.wallpaper_selector_layout);

            setStateApplyingButton(getSharedPreferences(SHAREDPREFS_WP, MODE_PRIVATE).getBoolean(BUTTONAPPLY_KEY, false));

            ServerResponse serverResponse = SDKApp.getSettings(mTypeOfSettings);
            // An empty server list is handled like a missing one, so the pager always gets one
            // source.
            if (null == serverResponse.wallpapers || 0 == serverResponse.wallpapers.size()) {
                loadLocalWallpapers();
                mWallpapers = null;
            } else {
                mWallpapers = serverResponse.wallpapers;
                mLocalWallpapers = null;
            }

            addAdvertisingBanners();

            ImagePagerAdapter adapter = new ImagePagerAdapter(this);
            viewPager = findViewById(R.id.view_pager);
            // The support ViewPager treats limits below 1 as 1, so neighbouring pages are still
            // created.
            viewPager.setOffscreenPageLimit(0);
            viewPager.setAdapter(adapter);

            // Ties the button id to the action name that buttonClick later looks up with
            // getActionForId.
            associateIdsWithActions(R.id.set_wallpaper_button, "btn_applywp");
        }
	}

    SharedPreferences.OnSharedPreferenceChangeListener mOnSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Only BUTTONAPPLY_KEY is written to this file here, so the changed value is the
            // applying flag.
            setStateApplyingButton(sharedPreferences.getBoolean(key, false));
        }
    };

    private void registerSPListener() {
        SharedPreferences sp = getSharedPreferences(SHAREDPREFS_WP, Context.MODE_PRIVATE);
        sp.registerOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
    }

    private void unregisterSPListener() {
        SharedPreferences sp = getSharedPreferences(SHAREDPREFS_WP, Context.MODE_PRIVATE);
        sp.unregisterOnSharedPreferenceChangeListener(mOnSharedPreferenceChangeListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is only active between onResume and onPause, so a change made while paused
        // is read here.
        registerSPListener();
        setStateApplyingButton(getSharedPreferences(SHAREDPREFS_WP, MODE_PRIVATE).getBoolean(BUTTONAPPLY_KEY, false));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterSPListener();
    }

    private void addAdvertisingBanners() {
        if(mTMEAdvertising.isBannerEnabled("admob")) {
            mTMEAdvertising.addBannerAdmob(TMEBannerAdmob.TMEBannerType.xml,
                    findViewById(android.R.id.content), R.id.adView);
        }
    }

	private void loadLocalWallpapers() {
		mLocalWallpapers = new ArrayList<Integer>(24);
		Resources appResources = getResources();
		String packageName = getApplication().getPackageName();
		// getIdentifier returns 0 when no resource has that name, so a missing array leaves the
		// list empty.
		int wallpaperArrayId = appResources.getIdentifier("wallpapers", "array",
				getPackageName());
		if (wallpaperArrayId > 0) {
			String[] wallpaperList = appResources
					.getStringArray(wallpaperArrayId);
			for (int i = 0; i < wallpaperList.length; i++) {
				int wallpaper = appResources.getIdentifier(wallpaperList[i],
						"drawable", packageName);
				// Names without a drawable are skipped, so list positions can shift. For example,
				// with three names where the second has no drawable, the list has two entries and
				// page 1 shows the third image.
				if (wallpaper != 0) {
					mLocalWallpapers.add(wallpaper);
				}
			}
		}
	}

	/**
	 * The local path runs on the calling thread and clears the flag before returning.
	 */
	private void applyWallpaper(int wArrayIndex) {
        if (null != mLocalWallpapers) {
            int wResId = mLocalWallpapers.get(wArrayIndex);
            WallpaperManager myWallpaperManager = WallpaperManager
                    .getInstance(getApplicationContext());
            try {
                myWallpaperManager.setResource(wResId);
                Toast.makeText(this, "Wallpaper set ok!", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(this, "Wallpaper error!", Toast.LENGTH_SHORT).show();
            }
            // Clearing the flag re-enables the button through the listener, or on the next resume.
            setPref(SHAREDPREFS_WP, BUTTONAPPLY_KEY, false);
        } else {
            // The remote path downloads off the main thread, because Picasso's get() blocks and
            // refuses to run on the main thread.
            AsyncTask<Integer, Void, Boolean> appWpAsyncTask = new AsyncTask<Integer, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Integer ... params) {
                    WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    boolean appliedok;
                    try {
                        // skipMemoryCache keeps the full-size bitmap out of Picasso's memory
                        // cache.
                        Bitmap bmp = NetService.getPicasso().load(mWallpapers.get(params[0]).imgUrl).skipMemoryCache().get();
                        myWallpaperManager.setBitmap(bmp);
                        // The bitmap is recycled once WallpaperManager has taken the image.
                        bmp.recycle();
                        appliedok = true;
                    } catch (IOException e) {
                        appliedok = false;
                        e.printStackTrace();
                    } catch (RuntimeException re) {
                        appliedok = false;
                        re.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        appliedok = false;
                        e.printStackTrace();
                    } catch (Exception e) {
                        appliedok = false;
                        e.printStackTrace();
                    }
                    // Every caught failure, including OutOfMemoryError, ends as false rather than
                    // crashing the worker thread.
                    return appliedok;
                }

                @Override
                protected void onPostExecute(Boolean result) {
                    super.onPostExecute(result);
                    // The toast uses the application context, not the activity.
                    if (result)
                        Toast.makeText(BasicApplication.getContext(), "Wallpaper set ok!", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(BasicApplication.getContext(), "Wallpaper error!", Toast.LENGTH_SHORT).show();
                    // The flag is cleared on both outcomes, so the button is enabled again either
                    // way.
                    setPref(SHAREDPREFS_WP, BUTTONAPPLY_KEY, false);
                }
            };
            appWpAsyncTask.execute(wArrayIndex);
        }
	}

    public void setWallpaper() {
        // The current pager item is the index into whichever list is active.
        applyWallpaper(viewPager.getCurrentItem());
    }

	public void buttonClick(View v) {
        // Setting the flag first makes the listener disable the button before the apply starts.
        setPref(SHAREDPREFS_WP, BUTTONAPPLY_KEY, true);
        mActivityState.setAction("none");
        // An interstitial is shown only when it is enabled for this button's action and an ad is
        // ready. The wallpaper is applied in every case.
        if(mTMEAdvertising.isInterstitialEnabledFor(getActionForId(v.getId()))) {
            if (mTMEAdvertising.oneReady()) {
                // For this button the tag becomes "wallpaper-inter.set_wallpaper_button".
                mTMEAdvertising.showInterstitial(getLegacyActName()+"-inter."+getResources().getResourceEntryName(v.getId()));
                mActivityState.setSeen("interstitial");
            }
        }
        setWallpaper();
	}

    private void setStateApplyingButton(boolean applying) {
        // findViewById is skipped once the activity is finishing.
        if (!isFinishing()) {
            Button button = findViewById(R.id.set_wallpaper_button);
            if(!applying) {
                button.setEnabled(true);
                button.setText(getString(R.string.button_apply_wallpaper));
            }
            else {
                button.setEnabled(false);
                button.setText(getString(R.string.button_applying_wallpaper));
            }
        }
    }

    /**
     * These overrides give the base class fixed names for this screen's back action, legacy name
     * and plus-one position.
     */
    @Override
    protected String getActionBack() {
        return "back_wp";
    }

    @Override
    protected boolean customHandleActivityState() { return true; }

    @Override
    protected String getLegacyActName() {
        return "wallpaper";
    }

    @Override
    protected String getPlusOnePositionName() {
        return "on";
    }
}
