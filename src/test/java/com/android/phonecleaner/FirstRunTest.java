/*
 * Drives a fresh install through splash, onboarding, first clean-up and the permission screen to
 * home, then starts the app again and expects it to open on home. Each step taps one control and
 * asserts the navigation destination it reached. The second start follows the full teardown of the
 * first activity.
 */
package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;

import com.android.phonecleaner.testing.App;
import com.android.phonecleaner.testing.Device;
import com.android.phonecleaner.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The first-run flow, and the start that follows it. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /** Splash, onboarding, first clean-up and permission on a new install, then home; the next start goes straight home. */
    @Test
    public void firstRunReachesHomeAndTheNextStartSkipsIt() {
        // Both accesses are refused before the first start; these are the settings under which the
        // scan's tap leads to the permission screen asserted below.
        Device.setAllFilesAccess(false);
        Device.setUsageAccess(false);
        ActivityController<MainActivity> first = App.start();
        MainActivity activity = first.get();
        App.idle(15000);
        App.tap(activity, R.id.splash_get_started_btn);
        App.idle(2000);
        assertEquals(R.id.onBoardingFragment, App.destination(activity));
        App.tap(activity, R.id.tvNext);
        App.idle(2000);
        assertEquals(R.id.firstCleanUpFragment, App.destination(activity));
        // The start-scanning tap comes only once skip_btn is shown. The permission screen appears
        // after the scan, so runUntil polls for it instead of waiting a fixed idle.
        App.waitUntilShown(activity, R.id.skip_btn);
        App.tap(activity, R.id.start_scanning_btn);
        App.runUntil(() -> App.destination(activity) == R.id.permissionFragment);
        assertEquals(R.id.permissionFragment, App.destination(activity));
        App.tap(activity, R.id.cross_btn);
        App.idle(2000);
        assertEquals(R.id.homeFragment, App.destination(activity));
        // The first activity goes through pause, stop and destroy before the second start, so the
        // second start sees only what the first run left behind.
        first.pause().stop().destroy();

        MainActivity again = App.start().get();
        App.runUntil(() -> App.destination(again) == R.id.homeFragment);
        assertEquals(R.id.homeFragment, App.destination(again));
    }
}
