package om.jb.gokeyboard.theme.timkeyboardforlgg3;

import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jb.gokeyboard.provider.ProviderForAttach;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, as a device would, and prints what the main screen shows. Not a test:
 * run it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // The host's part: the keyboard app is installed with its provider.
        PackageInfo keyboard = new PackageInfo();
        keyboard.packageName = "com.jb.gokeyboard";
        keyboard.versionCode = 200;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(keyboard);
        Robolectric.setupContentProvider(ProviderForAttach.class, "com.jb.gokeyboard.provider.ProviderForAttach");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Screen of " + main.getClass().getSimpleName() + ", application " + main.getApplication().getClass().getSimpleName() + ":");
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
