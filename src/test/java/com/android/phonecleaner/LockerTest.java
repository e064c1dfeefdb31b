/*
 * Exercises the app locker through LockActivity, started with a messageIntent extra naming its
 * caller. The extra decides the screen: first setup, the lock screen shown over an app, or lock
 * settings. Lock type and secret live in the AppLockPrefs shared preferences, and locked apps live
 * in the app database. Tests either seed these or create them through the screens. Pattern, PIN
 * and password are drawn, typed or submitted by helper methods. The AppService tests feed usage
 * events and boot broadcasts and check which activity or service gets started. Tests that start
 * the service destroy it and clear its static instance afterwards.
 */
package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.testing.App;
import com.android.phonecleaner.testing.Apps;
import com.android.phonecleaner.testing.Device;
import com.ixvolix.locker.ui.SelectAppsFragment;
import com.ixvolix.locker.LockActivity;
import com.ixvolix.locker.pattern.PatternLockView;
import com.ixvolix.locker.service.AppService;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import appdb.AppDatabase;
import model.AppInfo;

/** The app locker, from LockActivity started as home (or the lock service) starts it. */
@RunWith(RobolectricTestRunner.class)
public class LockerTest {

    /**
     * The message is put in the "messageIntent" extra, which the tests set to "intentFromApp",
     * "intentFromService" or "intentFromAppSettings".
     */
    private static LockActivity startLock(String message) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, LockActivity.class).putExtra("messageIntent", message);
        // A new process: the one-click guard's last click is from no earlier run.
        com.android.phonecleaner.utils.Extensions.INSTANCE.setLastClickTime(0L);
        // The static lock-showing flag is cleared so that a shown lock left over from an earlier
        // test does not count.
        LockActivity.Companion.setLockShowing(false);
        LockActivity activity = Robolectric.buildActivity(LockActivity.class, intent).setup().get();
        // The zero-length idle comes after setup, before any destination is read.
        App.idle(0);
        return activity;
    }

    /**
     * Reads the current destination from the NavHostFragment's NavController. It returns a
     * nav-graph id such as R.id.patternFragment.
     */
    private static int destination(LockActivity activity) {
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.app_lock_nav_host)).getNavController();
        return nav.getCurrentDestination().getId();
    }

    /** Draws the dots in order on the pattern grid, as a finger would. */
    private static void draw(LockActivity activity, int... dots) {
        // The gesture is one ACTION_DOWN on the first dot, one ACTION_MOVE on each later dot at 10
        // ms steps, and an ACTION_UP on the last dot at t + 100. For four dots, the events fall at
        // t, t+10, t+20, t+30 and t+100.
        PatternLockView grid = activity.findViewById(R.id.defaultPatternLockView);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // dotCenter gives the dot's x and y as c[0] and c[1], in the grid's own coordinates.
            float[] c = grid.dotCenter(dots[i]);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, c[0], c[1], 0));
        }
        float[] last = grid.dotCenter(dots[dots.length - 1]);
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, last[0], last[1], 0));
        App.idle(100);
    }

    private static String details(LockActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvPatternDetails)).getText().toString();
    }

    /**
     * With no stored lock, the pattern screen asks for a new pattern. Three dots keep the same
     * prompt, four dots move on to confirmation, and a different four-dot pattern is refused.
     */
    @Test
    public void firstEntryFromHomeAsksForANewPatternOfFourDotsThenItsConfirmation() {
        LockActivity activity = startLock("intentFromApp");

        assertEquals(R.id.patternFragment, destination(activity));
        assertEquals(activity.getString(R.string.connect_atleast_4_dots), details(activity));

        draw(activity, 0, 1, 2);
        assertEquals(activity.getString(R.string.connect_atleast_4_dots), details(activity));

        draw(activity, 0, 1, 2, 5);
        assertEquals(activity.getString(R.string.confirm_pattern), details(activity));

        draw(activity, 0, 3, 6, 7);
        assertEquals(activity.getString(R.string.pattern_not_matched), details(activity));
    }

    /**
     * The stored code "0125" is what drawing dots 0, 1, 2, 5 produces. The locked package is set
     * on the service instance so that a successful unlock can be checked against it.
     */
    @Test
    public void lockScreenFromTheServiceRefusesAWrongPatternAndLetsTheSavedOneThrough() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("AppLockPrefs", Context.MODE_PRIVATE).edit()
                .putString("lockActivated", "patternLock").putString("patternCode", "0125").commit();
        AppService.Companion.getInstance().setLockedPackageName("com.example.chat");

        LockActivity activity = startLock("intentFromService");
        assertEquals(R.id.patternFragment, destination(activity));
        assertEquals(activity.getString(R.string.draw_pattern_to_continue), details(activity));

        // A wrong pattern leaves the activity open and shows the forgot-password link.
        draw(activity, 0, 3, 6, 7);
        assertEquals(activity.getString(R.string.pattern_not_matched), details(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvForgotPassword).getVisibility());
        assertTrue(!activity.isFinishing());

        // The saved pattern finishes the activity and records the locked package as unlocked.
        draw(activity, 0, 1, 2, 5);
        assertTrue(activity.isFinishing());
        assertEquals("com.example.chat", AppService.Companion.getInstance().getUnlockedPackageName());
    }

    /** The DAO's lookup, run off the main thread as the lock service runs it. */
    private static String lockedInDatabase(String packageName) {
        Context context = RuntimeEnvironment.getApplication();
        try {
            // Each call makes its own single-thread executor; get() blocks until the query
            // returns. Any failure, including an exception inside the query, becomes an
            // AssertionError.
            return java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                    AppDatabase.getInstance(context).appDataDao().getPackageName(packageName)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The nav host's primary navigation fragment is the one now shown, here cast to
     * SelectAppsFragment to reach its dialog field.
     */
    private static androidx.fragment.app.Fragment shown(LockActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.app_lock_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Setting oneTimeEmail before the start, as lockSetUp does for the first-run steps, makes
     * set-and-confirm lead straight to app selection.
     */
    @Test
    public void aNewPatternLeadsToTheAppsToLockWhichAreStoredOnceUsageAccessAndOverlayAreGiven() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("AppLockPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("oneTimeEmail", true).commit();
        Apps.installLauncherApp(context, "com.whatsapp", "WhatsApp");
        Apps.installLauncherApp(context, "com.android.chrome", "Chrome");

        LockActivity activity = startLock("intentFromApp");
        // The same pattern drawn twice is the set and confirm steps.
        draw(activity, 0, 1, 2, 5);
        draw(activity, 0, 1, 2, 5);
        assertEquals(R.id.selectAppsFragment, destination(activity));

        // The popular apps that are installed come pre-ticked; the user unticks Chrome.
        RecyclerView grid = activity.findViewById(R.id.rvSelectApps);
        // Both installed apps are listed. Position 1 is then clicked, which the comment above
        // names as Chrome.
        assertTrue(App.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2));
        App.idle(100);
        App.click(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clImage));

        // Without usage access and overlay, "use app lock" asks for both.
        SelectAppsFragment select = (SelectAppsFragment) shown(activity);
        App.idle(1500);
        App.click(activity.findViewById(R.id.btnUseAppLock));
        App.idle(100);
        // The dialog is read from the fragment's field; the destination does not change while
        // access is missing.
        assertTrue(select.permissionDialog != null && select.permissionDialog.isShowing());
        assertEquals(R.id.selectAppsFragment, destination(activity));

        // Access is granted only after the refusal, and the dialog is dismissed before the second
        // click.
        Device.setUsageAccess(true);
        ShadowSettings.setCanDrawOverlays(true);
        select.permissionDialog.dismiss();
        App.idle(1500);
        App.click(activity.findViewById(R.id.btnUseAppLock));

        assertTrue(App.runUntil(() -> destination(activity) == R.id.appsFragment));
        assertTrue(context.getSharedPreferences("AppLockPrefs", Context.MODE_PRIVATE)
                .getBoolean("oneTimeAppSelection", false));
        // getNextStartedService removes the intent it returns. The check is that the first service
        // started is AppService.
        assertEquals(AppService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // The row is stored off the main thread, so the lookup is retried until it appears. The
        // unticked Chrome must have no row.
        assertTrue(App.runUntil(() -> "com.whatsapp".equals(lockedInDatabase("com.whatsapp"))));
        assertNull(lockedInDatabase("com.android.chrome"));
    }

    /**
     * A database row marks the chat app as locked. A usage event reports it resumed one second
     * ago, and the service should answer by starting LockActivity for it.
     */
    @Test
    public void theLockServiceLooksUpTheAppComingToTheFrontInTheDatabaseAndShowsTheLockScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Apps.installLauncherApp(context, "com.example.chat", "Chat");
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                AppDatabase.getInstance(context).appDataDao().insert(
                        new AppInfo("com.example.chat", false, "Chat", "1.0", 1, ""))).get();

        LockActivity.Companion.setLockShowing(false);
        // startCommand(0, 1) passes flags 0 and start id 1.
        org.robolectric.android.controller.ServiceController<AppService> service =
                Robolectric.buildService(AppService.class).create().startCommand(0, 1);
        try {
            shadowOf(context.getSystemService(android.app.usage.UsageStatsManager.class)).addEvent(
                    "com.example.chat", System.currentTimeMillis() - 1000,
                    android.app.usage.UsageEvents.Event.ACTIVITY_RESUMED);

            // peek leaves the intent in the queue, so get below returns the same LockActivity
            // intent.
            assertTrue(App.runUntil(() -> {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return next != null && LockActivity.class.getName().equals(next.getComponent().getClassName());
            }));
            Intent lock = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("intentFromService", lock.getStringExtra("messageIntent"));
            assertEquals("com.example.chat", service.get().getLockedPackageName());
        } finally {
            service.destroy();
            AppService.instance = null;
        }
    }

    /**
     * No usage event is added, so after 3000 ms of paced time nothing may have started
     * LockActivity.
     */
    @Test
    public void theLockServiceShowsNoLockScreenWhileNoAppIsReportedInFront() {
        LockActivity.Companion.setLockShowing(false);
        org.robolectric.android.controller.ServiceController<AppService> service =
                Robolectric.buildService(AppService.class).create().startCommand(0, 1);
        try {
            App.pace(3000);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            // Another started activity is allowed; only LockActivity would fail the test.
            assertTrue(next == null || !LockActivity.class.getName().equals(next.getComponent().getClassName()));
        } finally {
            service.destroy();
            AppService.instance = null;
        }
    }

    /** A pattern lock and its first-run steps done, as after the first entry. */
    private static void lockSetUp(String type, String key, String secret) {
        RuntimeEnvironment.getApplication().getSharedPreferences("AppLockPrefs", Context.MODE_PRIVATE).edit()
                .putString("lockActivated", type).putString(key, secret).putBoolean("oneTimeEmail", true)
                .putBoolean("oneTimeAppSelection", true).commit();
    }

    /**
     * Same off-main-thread pattern as lockedInDatabase: it blocks until the insert ends and turns
     * any failure into an AssertionError.
     */
    private static void store(AppInfo app) {
        try {
            java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                    AppDatabase.getInstance(RuntimeEnvironment.getApplication()).appDataDao().insert(app)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView list(LockActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // measure(0, 0) and a 1000 × 4000 layout give the list laid-out children.
        // findViewHolderForAdapterPosition can only return a holder for a child that is laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    @Test
    public void theLockedAppsListLocksAndUnlocksOneAppAndLocksAll() {
        Context context = RuntimeEnvironment.getApplication();
        // Chat is stored as locked; Maps and Notes are installed but not stored, so they start in
        // the other-apps list and the count reads "1".
        lockSetUp("patternLock", "patternCode", "0125");
        Apps.installLauncherApp(context, "com.example.chat", "Chat");
        Apps.installLauncherApp(context, "com.example.notes", "Notes");
        Apps.installLauncherApp(context, "com.example.maps", "Maps");
        store(new AppInfo("com.example.chat", false, "Chat", "1.0", 1, ""));
        Device.setUsageAccess(true);
        ShadowSettings.setCanDrawOverlays(true);

        LockActivity activity = startLock("intentFromApp");
        draw(activity, 0, 1, 2, 5);
        assertEquals(R.id.appsFragment, destination(activity));
        TextView count = activity.findViewById(R.id.tvAppsCount);
        assertTrue(App.runUntil(() -> count.getText().toString().equals(activity.getString(R.string.digit_Apps, "1"))));
        RecyclerView others = activity.findViewById(R.id.rvOtherApps);
        assertTrue(App.runUntil(() -> others.getAdapter() != null && others.getAdapter().getItemCount() == 2));

        // Tap "Maps" (the other apps are sorted by name): it is locked and leaves the list.
        App.click(list(activity, R.id.rvOtherApps).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vApp));
        assertTrue(App.runUntil(() -> "com.example.maps".equals(lockedInDatabase("com.example.maps"))));
        assertTrue(App.runUntil(() -> count.getText().toString().equals(activity.getString(R.string.digit_Apps, "2"))));
        assertEquals("Maps " + activity.getString(R.string.locked), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, others.getAdapter().getItemCount());

        // Tap the first locked app ("Chat"): it is unlocked and comes back to the other apps.
        App.idle(600);
        App.click(list(activity, R.id.rvLockedApps).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vApp));
        assertTrue(App.runUntil(() -> ("Chat " + activity.getString(R.string.unlocked)).equals(
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertNull(lockedInDatabase("com.example.chat"));
        // Unlocking Chat brings the other list back to two: Chat and Notes.
        assertEquals(2, others.getAdapter().getItemCount());

        // Lock all: every app is stored, the other list empties and the switch offers "unlock all".
        App.click(activity.findViewById(R.id.swLockAll));
        assertTrue(App.runUntil(() -> lockedInDatabase("com.example.notes") != null && lockedInDatabase("com.example.chat") != null));
        assertTrue(App.runUntil(() -> others.getAdapter().getItemCount() == 0));
        assertEquals(activity.getString(R.string.unlock_all_apps), ((TextView) activity.findViewById(R.id.tvLockAll)).getText().toString());
    }

    private static void typePin(LockActivity activity, String pin) {
        for (char c : pin.toCharArray()) {
            // Each character names a key view id: '1' is looked up as "key1" in this package.
            App.click(activity.findViewById(activity.getResources().getIdentifier("key" + c, "id", activity.getPackageName())));
        }
        App.idle(100);
    }

    private static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /**
     * pickLockType(1) switches to PIN. A mismatched confirmation (1243 against 1234) shows a toast
     * and returns to the set step, so the next two entries are a fresh set and confirm.
     */
    @Test
    public void aPinChosenInsteadOfThePatternIsAskedTwiceAndStored() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("AppLockPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("oneTimeEmail", true).commit();
        LockActivity activity = startLock("intentFromApp");
        App.idle(1500);
        App.click(activity.findViewById(R.id.tvChangePassType));
        App.idle(100);
        pickLockType(1);
        assertEquals(R.id.pinFragment, destination(activity));
        TextView step = activity.findViewById(R.id.tvPassDetails);
        assertEquals(activity.getString(R.string.set_4_digit_pin), step.getText().toString());

        typePin(activity, "1234");
        assertEquals(activity.getString(R.string.confirm_pin), step.getText().toString());
        typePin(activity, "1243");
        assertEquals(activity.getString(R.string.pin_not_matched), toast());
        assertEquals(activity.getString(R.string.set_4_digit_pin), step.getText().toString());

        // After the matching pair, the type and code are stored as "pinLock" and "1234", and the
        // screen moves on to app selection.
        typePin(activity, "1234");
        typePin(activity, "1234");
        assertEquals(activity.getString(R.string.pin_lock_enabled), toast());
        assertEquals(R.id.selectAppsFragment, destination(activity));
        android.content.SharedPreferences prefs = context.getSharedPreferences("AppLockPrefs", Context.MODE_PRIVATE);
        assertEquals("pinLock", prefs.getString("lockActivated", ""));
        assertEquals("1234", prefs.getString("pinCode", ""));
    }

    /**
     * A wrong PIN keeps the activity and shows the forgot link; the stored one finishes it and
     * marks the locked package unlocked.
     */
    @Test
    public void thePinLockScreenFromTheServiceRefusesAWrongPinAndLetsTheSavedOneThrough() {
        lockSetUp("pinLock", "pinCode", "1234");
        AppService.Companion.getInstance().setLockedPackageName("com.example.chat");

        LockActivity activity = startLock("intentFromService");
        assertEquals(R.id.pinFragment, destination(activity));
        typePin(activity, "1111");
        assertEquals(activity.getString(R.string.incorrect_pin), toast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvForgotPassword).getVisibility());
        assertFalse(activity.isFinishing());

        typePin(activity, "1234");
        assertTrue(activity.isFinishing());
        assertEquals("com.example.chat", AppService.Companion.getInstance().getUnlockedPackageName());
    }

    private static android.app.Dialog latestDialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks the row at the index in the latest AlertDialog's list. As the tests use it, 0 picks
     * pattern, 1 PIN and 2 password.
     */
    private static void pickLockType(int index) {
        android.widget.ListView types = ((androidx.appcompat.app.AlertDialog) latestDialog()).getListView();
        // The view passed is a fresh adapter view for that row, and the index serves as both
        // position and id.
        types.performItemClick(types.getAdapter().getView(index, null, types), index, index);
        App.idle(100);
    }

    /**
     * The settings entry needs the stored pattern first. Then the app-lock switch starts
     * AppService, fingerprint is refused with a toast, and the chosen timing is stored.
     */
    @Test
    public void lockSettingsStartTheServiceStoreTheTimingAndShowTheApps() {
        Context context = RuntimeEnvironment.getApplication();
        lockSetUp("patternLock", "patternCode", "0125");
        LockActivity activity = startLock("intentFromAppSettings");
        draw(activity, 0, 1, 2, 5);
        assertEquals(R.id.lockSettingsFragment, destination(activity));

        App.click(activity.findViewById(R.id.swAppLock));
        assertEquals(AppService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        App.idle(1500);
        App.click(activity.findViewById(R.id.swFingerprint));
        assertEquals(activity.getString(R.string.biometric_not_available), toast());

        App.idle(1500);
        App.click(activity.findViewById(R.id.tvLockSettings));
        android.app.Dialog timing = latestDialog();
        App.idle(0);
        App.click(timing.findViewById(R.id.afterOneMinute));
        App.idle(1500);
        App.click(timing.findViewById(R.id.tvApply));
        // Apply closes the dialog and stores the id name of the chosen option, "afterOneMinute".
        assertFalse(timing.isShowing());
        assertEquals("afterOneMinute", context.getSharedPreferences("AppLockPrefs", Context.MODE_PRIVATE)
                .getString("lockSettings", ""));

        App.idle(1500);
        App.click(activity.findViewById(R.id.tvShowApps));
        App.idle(100);
        assertEquals(R.id.appsFragment, destination(activity));
        // Back from the apps list returns to lock settings, not out of the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        App.idle(100);
        assertEquals(R.id.lockSettingsFragment, destination(activity));
    }

    /**
     * Updating the PIN asks for the old one first. A wrong old PIN is refused with a toast, and
     * the new PIN 5678 is then entered twice.
     */
    @Test
    public void lockSettingsUpdateThePinThenChangeTheLockToAPattern() {
        lockSetUp("pinLock", "pinCode", "1234");
        LockActivity activity = startLock("intentFromAppSettings");
        typePin(activity, "1234");
        assertEquals(R.id.lockSettingsFragment, destination(activity));

        App.idle(1500);
        App.click(activity.findViewById(R.id.tvUpdatePassword));
        App.idle(100);
        assertEquals(R.id.pinFragment, destination(activity));
        typePin(activity, "1111");
        assertEquals(activity.getString(R.string.old_pin_not_matched), toast());
        typePin(activity, "1234");
        typePin(activity, "5678");
        typePin(activity, "5678");
        assertEquals(activity.getString(R.string.pin_updated), toast());
        assertEquals(R.id.lockSettingsFragment, destination(activity));
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("AppLockPrefs", Context.MODE_PRIVATE);
        assertEquals("5678", prefs.getString("pinCode", ""));

        App.idle(1500);
        App.click(activity.findViewById(R.id.tvChangePasswordType));
        pickLockType(0);
        assertEquals(R.id.patternFragment, destination(activity));
        // Changing to a pattern needs it drawn twice. The stored code is the dot indices in order:
        // 0, 3, 6, 7 give "0367".
        draw(activity, 0, 3, 6, 7);
        draw(activity, 0, 3, 6, 7);
        assertEquals(R.id.lockSettingsFragment, destination(activity));
        assertEquals("patternLock", prefs.getString("lockActivated", ""));
        assertEquals("0367", prefs.getString("patternCode", ""));
    }

    /**
     * Permissions alone are not enough: with no stored app, the first boot broadcast starts no
     * service. After one app is stored, the second broadcast does.
     */
    @Test
    public void afterBootTheLockServiceStartsOnlyWithPermissionsAndALockedApp() {
        Context context = RuntimeEnvironment.getApplication();
        Device.setUsageAccess(true);
        ShadowSettings.setCanDrawOverlays(true);
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);

        context.sendBroadcast(boot);
        App.idle(500);
        // getNextStartedService consumes the queue, so the later peek sees only services started
        // after this point.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        store(new AppInfo("com.example.chat", false, "Chat", "1.0", 1, ""));
        context.sendBroadcast(boot);
        assertTrue(App.runUntil(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
            return started != null && AppService.class.getName().equals(started.getComponent().getClassName());
        }));
    }

    private static void submitPassword(LockActivity activity, String password) {
        ((TextView) activity.findViewById(R.id.pin_ed)).setText(password);
        App.idle(1500);
        App.click(activity.findViewById(R.id.btnConfirm));
        App.idle(100);
    }

    private static String passDetails(LockActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvPassDetails)).getText().toString();
    }

    /**
     * pickLockType(2) switches to a password. A mismatched confirmation shows the not-matched
     * message in place of the prompt, and the next two submits are a fresh set and confirm.
     */
    @Test
    public void aPasswordChosenInsteadOfThePatternIsAskedTwiceAndStored() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("AppLockPrefs", Context.MODE_PRIVATE).edit()
                .putBoolean("oneTimeEmail", true).commit();
        LockActivity activity = startLock("intentFromApp");
        App.idle(1500);
        App.click(activity.findViewById(R.id.tvChangePassType));
        pickLockType(2);
        assertEquals(R.id.passFragment, destination(activity));
        assertEquals(activity.getString(R.string.set_pass_to_continue), passDetails(activity));

        submitPassword(activity, "tulip");
        assertEquals(activity.getString(R.string.confirm_password), passDetails(activity));
        submitPassword(activity, "tulips");
        assertEquals(activity.getString(R.string.password_not_matched), passDetails(activity));
        submitPassword(activity, "tulip");
        submitPassword(activity, "tulip");
        assertEquals(R.id.selectAppsFragment, destination(activity));
        android.content.SharedPreferences prefs = context.getSharedPreferences("AppLockPrefs", Context.MODE_PRIVATE);
        assertEquals("passLock", prefs.getString("lockActivated", ""));
        assertEquals("tulip", prefs.getString("passCode", ""));
    }

    /**
     * On the service's lock screen, the wrong password shows its message and the forgot link and
     * leaves the activity open; the stored one finishes it and marks the chat app unlocked.
     */
    @Test
    public void thePasswordLockScreenFromTheServiceRefusesAWrongPasswordAndLetsTheSavedOneThrough() {
        lockSetUp("passLock", "passCode", "tulip");
        AppService.Companion.getInstance().setLockedPackageName("com.example.chat");

        LockActivity activity = startLock("intentFromService");
        assertEquals(R.id.passFragment, destination(activity));
        assertEquals(activity.getString(R.string.enter_pass_to_continue), passDetails(activity));
        submitPassword(activity, "rose");
        assertEquals(activity.getString(R.string.incorrect_password), passDetails(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvForgotPassword).getVisibility());
        assertFalse(activity.isFinishing());

        submitPassword(activity, "tulip");
        assertTrue(activity.isFinishing());
        assertEquals("com.example.chat", AppService.Companion.getInstance().getUnlockedPackageName());
    }
}
