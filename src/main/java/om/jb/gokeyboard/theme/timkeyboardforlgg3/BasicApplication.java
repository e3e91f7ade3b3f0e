/*
 * Configures the shared SDK at application start by filling the CoreConfig and RateConfig objects
 * from getCore() with this theme's fixed identifiers, endpoints and resource ids.
 * Application.onCreate runs before any activity of the app is created, so these values are in
 * place by the time the first screen starts.
 */
package om.jb.gokeyboard.theme.timkeyboardforlgg3;

import com.tme.application.SDKBasicApplication;
import com.tme.sdk.CoreConfig;
import com.tme.sdk.RateConfig;

public class BasicApplication extends SDKBasicApplication {
	@Override
	public void onCreate() {
		// The superclass startup runs before any config object is fetched from getCore().
		super.onCreate();

		// Core config
		CoreConfig coreConfig = getCore().getCoreConfig();
		// Fixed numeric identifiers and the store name for this theme build; the values are passed
		// through as given.
		coreConfig.setTemplateVersion(56);
		coreConfig.setThemeId(4194);
		coreConfig.setExportId(8101);
		coreConfig.setStore("googleplay");
		coreConfig.setFacebookPlacementId("null");
		// The ad ids and the dialog texts are passed as R resource ids, not as resolved strings.
		coreConfig.setAdmobId(R.string.admob_interstitial_id);
		coreConfig.setMobilecoreId(R.string.mobilecore_dev_hash);
		coreConfig.setCdnUrl("http://themecdn.example/");
		coreConfig.setDirectUrl("http://api.example/");
		coreConfig.setLoadingTimeout(20);
		coreConfig.setDoubleBackToExitId(R.string.double_back_to_exit);
		coreConfig.setNewVersionDialogTitle(R.string.newversiondialog_title);
		coreConfig.setNewVersionDialogMessage(R.string.newversiondialog_message);
		coreConfig.setNewVersionDialogGet(R.string.newversiondialog_get);
		coreConfig.setNewVersionDialogCancel(R.string.newversiondialog_cancel);

		// Rate config
		RateConfig rateConfig = getCore().getRateConfig();
		// The rating layout, its two animations and each button's view id are registered, and most
		// buttons are paired with a string id for their label.
		rateConfig.setRateLayoutId(R.layout.rate_layout);
		rateConfig.setScaleLayoutUpId(R.anim.scale_layout_up);
		rateConfig.setScaleLayoutDownId(R.anim.scale_layout_down);
		rateConfig.setDoYouLikeItId(R.id.do_you_like_it);
		rateConfig.setLikeYes(R.id.like_yes);
		rateConfig.setLikeYesStringId(R.string.like_yes);
		rateConfig.setLikeNo(R.id.like_no);
		rateConfig.setLikeNoStringId(R.string.like_no);
		rateConfig.setRateGo(R.id.rate_go);
		rateConfig.setRateGoStringId(R.string.rate_go);
		rateConfig.setRateNo(R.id.rate_no);
		rateConfig.setRateNoStringId(R.string.rate_no);
		rateConfig.setRateIt(R.id.rate_it);
		rateConfig.setGooglePlayDevUrlId(R.string.googleplay_developer_url);
		rateConfig.setSamsungThemeUrlId(R.string.samsung_theme_url);
		rateConfig.setSamsungDevUrlId(R.string.samsung_developer_url);

		// Core settings continue on the same CoreConfig instance: the update screen class, the
		// icon, the loading background and its four text ids, and two view ids.
		coreConfig.setGcmSenderId("YOUR_GCM_SENDER_ID");
		coreConfig.setUpdateActivityClass(UpdateActivity.class);
		coreConfig.setIconId(R.drawable.icon);
		coreConfig.setBLoaderBgId(R.drawable.loading_background);
		coreConfig.setBLoaderTv0Id(R.string.wait_while);
		coreConfig.setBLoaderTv1Id(R.string.loading_text1);
		coreConfig.setBLoaderTv2Id(R.string.loading_text2);
		coreConfig.setBLoaderTv3Id(R.string.loading_text3);
		coreConfig.setMobilecoreStickeeId(R.id.stickeeSpacer);
		coreConfig.setGooglePlusOneId(R.id.plus_one_button);

		// These two +1 button view ids go to the rating config, not the core config.
		rateConfig.setGooglePlusOneRate1Id(R.id.plus_one_button_rate1);
		rateConfig.setGooglePlusOneRate2Id(R.id.plus_one_button_rate2);
	}
}
