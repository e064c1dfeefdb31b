/*
 * Starts the app's launcher activity under Robolectric with native graphics, lets the main looper
 * run, then reports the screen it reached. The launcher class is looked up through the package
 * manager's launch intent. After the run, the current navigation destination is printed by its
 * resource entry name. The visible, non-empty texts are printed by a depth-first walk of the decor
 * view, and that view is drawn into a bitmap saved as a PNG.
 */
package com.android.phonecleaner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.android.phonecleaner.testing.Device;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command of the README (not one of the tests): starts the manifest's launcher activity
 * under Robolectric, as Android would after the app's process starts, lets it run for
 * -Dstart.seconds (default 2), then prints the current destination and the texts on screen and
 * writes a picture of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Mounted before the activity is built, so it starts on a device with primary shared
        // storage.
        Device.mountPrimaryStorage();
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcherActivity()).asSubclass(Activity.class)).setup().get();
        // Advances looper time, not wall time: -Dstart.seconds=5 runs five seconds of queued work
        // and delays, and the default is 2.
        ShadowLooper.idleMainLooper(Long.getLong("start.seconds", 2), java.util.concurrent.TimeUnit.SECONDS);

        // Assumes the launcher activity is a FragmentActivity that holds the nav host fragment;
        // otherwise this cast or the lookup fails.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        NavDestination destination = host.getNavController().getCurrentDestination();
        System.out.println("== current destination: "
                + activity.getResources().getResourceEntryName(destination.getId()) + " (" + destination + ")");
        View root = activity.getWindow().getDecorView();
        System.out.println("== texts on screen:");
        printTexts(root);

        // Sized from the decor view's laid-out bounds; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // -Dstart.png overrides the output path; the default is relative to the working directory
        // and is made absolute for the printout.
        File png = new File(System.getProperty("start.png", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png);
    }

    /**
     * The app's own launch intent resolves to its MAIN/LAUNCHER activity; if there is none, the
     * intent is null and this throws.
     */
    private static String launcherActivity() {
        android.content.Intent launch = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        return launch.getComponent().getClassName();
    }

    private static void printTexts(View view) {
        // An INVISIBLE or GONE view ends the walk for its whole subtree, so hidden children are
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
