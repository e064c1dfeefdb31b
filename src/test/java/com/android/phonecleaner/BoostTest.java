/*
 * Drives the RAM boost and CPU cooler flows end to end through the home screen's cards, against a
 * shadowed process list and a sticky battery broadcast. The phone() setup runs before each test
 * and fixes memory figures, the installed apps and the static state in MainActivity. Each test
 * starts MainActivity, waits for the home destination, taps a card, polls with waitFor until the
 * result screen shows the expected text, and then checks the kill requests, the shown values and
 * the static timestamps. It then pops back to home and taps the same card again to reach the
 * "already done" branch.
 */
package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.android.phonecleaner.datastore.PreferenceDataStore;
import com.android.phonecleaner.testing.Device;
import com.android.phonecleaner.testing.RunningApps;
import com.android.phonecleaner.ui.activity.MainActivity;
import com.android.phonecleaner.utils.AkPref;
import com.android.phonecleaner.utils.Extensions;
import com.android.phonecleaner.utils.FragmentResultsKt;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * RAM boost and CPU cooler, reached from MainActivity as the home cards reach them, on a phone with
 * 4 GiB of memory, two user apps and a system app running, and one user app installed but not running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunningApps.class)
public class BoostTest {

    /**
     * Bytes in one mebibyte, used to express the memory and app sizes below.
     */
    private static final long MIB = 1024L * 1024L;

    /**
     * Runs before each test so that every test starts from the same process list and memory
     * figures.
     */
    @Before
    public void phone() {
        Device.mountPrimaryStorage();
        // Total 4096 MiB and used 2555 MiB; boosting frees 300 + 500 + 0 = 800 MiB, so used memory
        // drops to 1755 MiB (shown later as "1.7GB") and free memory becomes 4096 − 1755 = 2341
        // MiB (about 2.29 GiB, shown as "2.3GB").
        RunningApps.memory(4096 * MIB, 2555 * MIB);
        RunningApps.install("com.example.chat", false, 300 * MIB);
        RunningApps.install("com.example.game", false, 500 * MIB);
        // A user app with a zero size; it still appears among the kill requests.
        RunningApps.install("com.example.notes", false, 0);
        // Marked as a system app (the true flag); both tests expect it to survive the kill pass.
        RunningApps.install("com.example.systemservice", true, 200 * MIB);
        // These companion values are static, so they outlive a test in the same JVM; resetting
        // them to 0 makes the first card tap in each test take the full boost or cool-down path
        // instead of the "already done" branch.
        MainActivity.Companion.setLastCoolDownTime(0L);
        MainActivity.Companion.setLastUsedMemAfterBoosting(0L);
        Extensions.INSTANCE.setLastClickTime(0L);
    }

    @Test
    public void boostKillsUserAppsShowsFreedMemoryThenAlreadyBoosted() {
        // Marks the first run as done so the app lands on the home screen.
        com.android.phonecleaner.testing.Store.firstRunDone(RuntimeEnvironment.getApplication());
        MainActivity activity = com.android.phonecleaner.testing.App.start().get();
        com.android.phonecleaner.testing.App.runUntil(() -> com.android.phonecleaner.testing.App.destination(activity) == R.id.homeFragment);
        NavHostFragment host = host(activity);
        NavController nav = host.getNavController();

        // Home's boost card: used memory grew by more than 100 MB since the last boost -> boostFragment.
        com.android.phonecleaner.testing.App.tap(activity, R.id.boost_btn);
        // Waits for the boost screen to read the used memory; the exact string is produced by the
        // app's own formatting.
        waitFor(() -> "2.48 GB".equals(text(activity, R.id.used_memory_tv)));
        assertEquals("4 GB", text(activity, R.id.total_memory_tv));

        com.android.phonecleaner.testing.App.click(activity.findViewById(R.id.quickBoost));
        // Checks the loading overlay straight after the click, before the looper is idled, so it
        // is seen while the boost is still running.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.boostLoadingScreen).getVisibility());
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.doneBoostingFragment
                && !text(activity, R.id.saved_space_tv).isEmpty());

        // User apps other than the cleaner itself are killed; the system app keeps running.
        assertEquals(new HashSet<>(Arrays.asList("com.example.chat", "com.example.game", "com.example.notes")),
                new HashSet<>(RunningApps.killRequests()));
        assertFalse(RunningApps.isRunning("com.example.chat"));
        assertTrue(RunningApps.isRunning("com.example.systemservice"));
        // 300 MiB for chat + 500 MiB for game + 0 for notes = 800, the sum of the killed user
        // apps.
        assertEquals("800MB", text(activity, R.id.saved_space_tv));
        assertEquals("2.3GB", text(activity, R.id.free_memory_tv));
        assertEquals(View.GONE, activity.findViewById(R.id.group_to_show_hide).getVisibility());
        assertEquals(R.raw.boost_static_anim,
                ((RiveAnimationView) activity.findViewById(R.id.animation_boost_done_rav)).getRiveResource());
        // The boost stores the used memory after killing; the second card tap below compares
        // against this value.
        assertEquals(RunningApps.usedMem(), MainActivity.Companion.getLastUsedMemAfterBoosting());
        AkPref pref = new AkPref(activity);
        assertTrue(pref.getLong(pref.getRamCleanTimeKey()) > 0);

        // Back on the start screen, the home card again: used memory is within 100 MB of the last
        // boost, so it hands "isAlreadyBoosted" over and opens the result screen directly.
        nav.popBackStack(R.id.homeFragment, false);
        com.android.phonecleaner.testing.App.waitUntilShown(activity, R.id.boost_btn);
        com.android.phonecleaner.testing.App.tap(activity, R.id.boost_btn);
        waitFor(() -> "1.7GB".equals(text(activity, R.id.saved_space_tv)));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_to_show_hide).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.already_boosted_TV).getVisibility());
        assertEquals(activity.getString(R.string.used_space), text(activity, R.id.saved_space_title_tv));
        // Still 3: the second tap took the already-boosted route, so no new kill requests were
        // made.
        assertEquals(3, RunningApps.killRequests().size());
    }

    @Test
    public void cpuCoolerCoolsDownShowsTemperatureThenAlreadyCooledDown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceDataStore store = new PreferenceDataStore(context);
        // runBlocking is needed because editTemperatureUnit is a suspend function; without the
        // wait, the unit might not be stored before the app reads it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> store.editTemperatureUnit("F", continuation));
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 385)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        context.sendStickyBroadcast(battery);

        com.android.phonecleaner.testing.Store.firstRunDone(RuntimeEnvironment.getApplication());
        MainActivity activity = com.android.phonecleaner.testing.App.start().get();
        com.android.phonecleaner.testing.App.runUntil(() -> com.android.phonecleaner.testing.App.destination(activity) == R.id.homeFragment);
        NavController nav = host(activity).getNavController();
        // Wall-clock lower bound for the cool-down timestamp checked below.
        long start = System.currentTimeMillis();

        // Home's CPU card: last cool-down more than a minute ago -> cpuFragment.
        com.android.phonecleaner.testing.App.tap(activity, R.id.cpu_cooler_btn);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.cpuResultFragment
                && "101.3°F".equals(text(activity, R.id.temperature_tv)));

        assertEquals(new HashSet<>(Arrays.asList("com.example.chat", "com.example.game", "com.example.notes")),
                new HashSet<>(RunningApps.killRequests()));
        assertTrue(RunningApps.isRunning("com.example.systemservice"));
        long cooledAt = MainActivity.Companion.getLastCoolDownTime();
        // The stored cool-down time must fall between the moment before the tap and now.
        assertTrue(cooledAt >= start && cooledAt <= System.currentTimeMillis());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.defaultViews).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.alreadyCooledViews).getVisibility());

        // Back on the start screen, the home card again within a minute of the cool-down: straight
        // to the result screen with "alreadyCooledDown".
        assertTrue(System.currentTimeMillis() - cooledAt <= 60_000L);
        nav.popBackStack(R.id.homeFragment, false);
        com.android.phonecleaner.testing.App.waitUntilShown(activity, R.id.cpu_cooler_btn);
        com.android.phonecleaner.testing.App.tap(activity, R.id.cpu_cooler_btn);
        waitFor(() -> "101.3°F".equals(text(activity, R.id.temperature_tv)));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.alreadyCooledViews).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.already_cooled_TV).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.defaultViews).getVisibility());
        // No new kills on the second tap, because the cooler returned its "already cooled" result.
        assertEquals(3, RunningApps.killRequests().size());
    }

    /**
     * Finds the navigation host inside MainActivity's content so the tests can read and pop its
     * back stack.
     */
    private static NavHostFragment host(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
    }

    /**
     * Returns "" when the view is not yet inflated, so polling conditions can call it before the
     * target screen exists.
     */
    private static String text(MainActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** Runs the main looper (and lets the app's background work run) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // The 30 s deadline is wall-clock time, while each pass below advances the looper's clock
        // by 50 ms.
        long deadline = System.currentTimeMillis() + 30_000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Runs queued main-thread work and delayed posts due within the next 50 ms of looper
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // A short real sleep lets work on background threads make progress before the
                // condition is checked again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
