/*
 * Applies this theme to the chosen keyboard app, and falls back to opening the keyboard's own
 * screens when the direct route fails. apply records an event, posts a rating notification, then
 * writes a font row and a phone-theme row through ApiForThemeOrFont. A null theme URI sends
 * control to applyOld, which opens the store screen or the local detail screen depending on the
 * keyboard's version code; justOpenGoKeyboard is the last resort. Several methods read the target
 * package from MultiKeyboard.sChosen, so it must be set before they run.
 */
package om.jb.gokeyboard.theme.timkeyboardforlgg3;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tme.activity.TMERateActivity;
import com.tme.analytics.GAUtils;
import com.tme.application.MultiKeyboard;
import com.tme.sdk.util.SDKUtil;
import com.tme.sdk.util.StringResUtils;

import java.util.ArrayList;

public class ApplyUtils {

    public static void apply(Activity act, String fontPath) {

        // Only records an event; nothing here checks whether anything is installed.
        launcherInstalled(act);

        // The notification is posted before the theme inserts, so it appears whether or not they
        // succeed.
        showRatingNotification(act);

        // Try to apply new method.
        ApiForThemeOrFont.applyAssetsFonts(act.getApplicationContext(), act.getPackageName(), fontPath);

        // Only this URI decides between the success toast and applyOld. It is null when
        // phonethemeuri is null, when the provider returns null, or when the insert throws.
        Uri theme = ApiForThemeOrFont.applyphoneTheme(act.getApplicationContext(), act.getPackageName());

        if (theme != null) {
            GAUtils.trackEvent("ApplyDirect", "ok", null, null);
            Toast.makeText(act, "THEME APPLIED SUCCESFULLY", Toast.LENGTH_LONG).show();
        } else {
            GAUtils.trackEvent("ApplyDirect", "error", null, null);
            applyOld(act);
        }
    }

    public static void applyOld(Activity act) {

        // With a version code of 116 or lower the store screen opens, and with 117 or higher the
        // local detail screen opens. An exception escaping either jump falls through to
        // justOpenGoKeyboard.
        int versionCode = SDKUtil.getVersionCode(act, MultiKeyboard.sChosen.pkg);
        try {
            if (versionCode <= 116) {
                jumpThemeStoreActivity(act);
            } else {
                jumpLocalThemeDetailActivity(act);
            }
        } catch (Exception e) {
            justOpenGoKeyboard(act);
        }
    }

    /**
     * Last fallback: it opens the store tab screen inside the chosen package, and if that start
     * also fails it shows the selection tip toast instead.
     */
    private static void justOpenGoKeyboard(Activity act) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            intent.setClassName(MultiKeyboard.sChosen.pkg, "com.jb.gokeyboard.store.PhoneStoreTabActivity");
            act.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(act, act.getString(R.string.point_selection_tip), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Targets a fixed package name rather than MultiKeyboard.sChosen. It tries the store screen
     * with the theme-install flag, then the main screen. The tip toast below is shown after either
     * outcome, even when both starts fail.
     */
    public static void jumpThemeStoreActivity(Activity act) {

        try {
            Intent intent = new Intent();
            intent.setClassName("com.jb.gokeyboard", "com.jb.gokeyboard.gostore.GoStroeFragmentActivity");
            intent.putExtra("theme_install_page", true);
            act.startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent();
                intent.setClassName("com.jb.gokeyboard", "com.jb.gokeyboard.MainActivity");
                act.startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        Toast.makeText(act, act.getString(R.string.point_selection_tip), Toast.LENGTH_LONG).show();
    }

    public static void jumpLocalThemeDetailActivity(Activity act) {

        Intent intent = new Intent();
        intent.setClassName(MultiKeyboard.sChosen.pkg, "com.jb.gokeyboard.gostore.LocalAppDetailActivity");
        intent.putExtra("type", 1);
        intent.putExtra("title", act.getString(R.string.displayName));
        intent.putExtra("from_theme", true);
        intent.putExtra("packageName", act.getPackageName());

        ArrayList<String> picList = new ArrayList<String>();
        picList.add("default_pic1");//图片名称是随便取的，能与实际图片对应上即可
        picList.add("default_pic2");
        picList.add("default_pic3");
        intent.putStringArrayListExtra("pics", picList);
        intent.putExtra("detail_type", 2);

        // setFlags clears any earlier flags, then the two addFlags calls add to it, giving
        // NEW_TASK, SINGLE_TOP and CLEAR_TOP together.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A failed start is caught here and handed to justOpenGoKeyboard, so the toast below still
        // shows and applyOld's catch never sees this failure.
        try {
            act.startActivity(intent);
        } catch (Exception e) {
            justOpenGoKeyboard(act);
        }

        // The version code is read again. At 162 or above, the tip is a format string filled with
        // the app name; below 162 the plain tip is shown.
        if (SDKUtil.getVersionCode(act, MultiKeyboard.sChosen.pkg) >= 162) {
            String toastMsg = String.format(StringResUtils.decodeResource(R.string.point_selection_tip_backup), act.getString
                    (R.string.app_name));
            Toast.makeText(act, toastMsg, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(act, act.getString(R.string.point_selection_tip), Toast.LENGTH_LONG).show();
        }
    }

    public static void launcherInstalled(Activity act) {

        GAUtils.trackEvent("LAUNCHER_INSTALLED", MultiKeyboard.sChosen.pkg, "DO_NOTHING", null);
    }

    public static void launcherRequired(Activity act) {

        GAUtils.trackEvent("LAUNCHER_REQUIRED", MultiKeyboard.sChosen.pkg, "SHOW_POPUP", null);
        showLauncherDownloadPopup(act);
    }

    public static void showLauncherDownloadPopup(Activity act) {

        // The package is captured once for both event labels. The download button instead resolves
        // its store target through getChosenPkgWithTracking at click time.
        final String target = MultiKeyboard.sChosen.pkg;
        final Dialog dialog = new Dialog(act, R.style.FullHeightDialog);
        dialog.setContentView(R.layout.dialog_alert);
        String dialogTitle = String.format(StringResUtils.decodeResource(R.string.dialog_title), MultiKeyboard.sChosen.name);
        ((TextView) dialog.findViewById(R.id.textView5)).setText(dialogTitle);
        dialog.findViewById(R.id.button_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAUtils.trackEvent("LAUNCHER_REQUIRED_NEWPOPUP", target, "DOWNLOAD", null);
                SDKUtil.openStoreURL(SDKUtil.getMarketULR4Pkg(MultiKeyboard.getChosenPkgWithTracking()));
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.button_Cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAUtils.trackEvent("LAUNCHER_REQUIRED_NEWPOPUP", target, "CANCEL", null);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void showRatingNotification(Activity act) {

        // String.replace swaps every "[name]" placeholder in both texts for the app name.
        String notificationTitle = act.getString(R.string.notification_title).replace("[name]", act.getString(R.string.app_name));
        String notificationBody = act.getString(R.string.notification_body).replace("[name]", act.getString(R.string.app_name));

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(act.getApplicationContext())
                        .setSmallIcon(R.drawable.icon)
                        .setContentTitle(notificationTitle)
                        .setContentText(notificationBody);

        // Creates an explicit intent for an Activity in your app
        Intent resultIntent = new Intent(act, TMERateActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        PendingIntent resultPendingIntent = PendingIntent.getActivity(act, 0, resultIntent, 0);
        builder.setContentIntent(resultPendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) act.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id means each call replaces the earlier notification instead of adding another.
        int notificationId = 1;
        notificationManager.notify(notificationId, builder.build());
    }
}
