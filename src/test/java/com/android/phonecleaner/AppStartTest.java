/*
 * Launches MainActivity under Robolectric and checks the first screen. The application object must
 * be MyApp. After the main looper idles, the navigation host's current destination must be the
 * splash fragment, its title must show the app name and its agreement text must include the first
 * agreement statement.
 */
package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.android.phonecleaner.app.MyApp;
import com.android.phonecleaner.testing.Device;
import com.android.phonecleaner.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The app starts from its launcher: MyApp, then MainActivity on the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsOnSplashWithItsTexts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        Device.mountPrimaryStorage();
        // setup() takes the activity through create, start and resume in one call, so the storage
        // is mounted before any of them runs.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs the work the start posted to the main looper, so the destination and texts are read
        // after it.
        ShadowLooper.idleMainLooper();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        assertEquals(R.id.splashFragment, host.getNavController().getCurrentDestination().getId());
        TextView title = activity.findViewById(R.id.splash_title_tv);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
        TextView agreement = activity.findViewById(R.id.splash_agreement_statement_tv);
        // The check uses contains rather than equals: the agreement text may hold more than this
        // first statement.
        assertTrue(agreement.getText().toString().contains(activity.getString(R.string.agreement_statement_1)));
    }
}
