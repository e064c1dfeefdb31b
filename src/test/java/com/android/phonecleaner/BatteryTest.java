/*
 * Tests the battery screens under Robolectric. Each test starts MainActivity past its first run,
 * waits for home and taps the battery card, then drives taps and dialogs while Wait polls for the
 * results. The info test feeds a sticky battery broadcast and reads the formatted values. The
 * saver tests set known system settings, apply choices in the smart or ultra saver dialog, and
 * check that switching the saver off brings the earlier values back. The app usage test installs
 * apps used at known ages and checks which of them each range lists.
 */
package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Process;
import android.provider.Settings;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.adapter.AppUsageAdapter;
import com.android.phonecleaner.pojo.AppsStatsForBattery;
import com.android.phonecleaner.testing.Apps;
import com.android.phonecleaner.testing.Device;
import com.android.phonecleaner.testing.Prefs;
import com.android.phonecleaner.testing.Wait;
import com.android.phonecleaner.ui.activity.MainActivity;
import com.android.phonecleaner.ui.battery.BatteryFragment;
import com.android.phonecleaner.ui.battery.SimpleBatterySaverDialogFragment;
import com.android.phonecleaner.ui.battery.UltraBatterySaveDialogFragment;
import com.android.phonecleaner.utils.Extensions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The battery screens, reached from the app's start through home's battery card. */
@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

    /**
     * Milliseconds, the unit of the usage times and of the listed screen times (3 600 000 is one
     * hour).
     */
    private static final long HOUR = 60 * 60 * 1000L;
    private static final long DAY = 24 * HOUR;

    private Application app;
    private MainActivity activity;
    /**
     * The navigation controller of the activity's host, which the waits read for the current
     * destination.
     */
    private NavController nav;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Device.mountPrimaryStorage();
        // Clearing the preferences gives every test the same stored state, including the
        // temperature unit.
        Prefs.clear(app);
        // Resetting the last click time keeps a test's first tap from being dropped as too close
        // to an earlier click.
        Extensions.INSTANCE.setLastClickTime(0L);
    }

    private void startOnBatteryScreen() {
        // Marks the first run as done, so the start lands on home.
        com.android.phonecleaner.testing.Store.firstRunDone(app);
        activity = com.android.phonecleaner.testing.App.start().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        nav = host.getNavController();
        com.android.phonecleaner.testing.App.runUntil(() -> nav.getCurrentDestination().getId() == R.id.homeFragment);
        com.android.phonecleaner.testing.App.tap(activity, R.id.battery_btn);
        // The voltage text's presence marks the battery screen as inflated.
        Wait.until("battery screen", () -> activity.findViewById(R.id.txt_voltage) != null);
    }

    private <T extends Fragment> T shown(Class<T> type) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        // Dialog destinations are children of the host as well, so this finds screens and dialogs
        // alike. It returns the first fragment of the type, or null when there is none.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private void click(int viewId) {
        Wait.forMillis(500); // the app ignores clicks closer than 400 ms apart
        com.android.phonecleaner.testing.App.click(activity.findViewById(viewId));
    }

    private int system(String name) throws Settings.SettingNotFoundException {
        // Throws SettingNotFoundException when the setting is absent or not an int.
        return Settings.System.getInt(app.getContentResolver(), name);
    }

    /** The device as the saver finds it, with the accesses the saver asks for granted. */
    private void deviceWithSaverAccess() {
        ContentResolver cr = app.getContentResolver();
        // These starting values are what the savers must bring back when switched off: brightness
        // 200, automatic mode, rotation on, a 60 s timeout, and the sound and vibration settings
        // on.
        Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS, 200);
        Settings.System.putInt(cr, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        Settings.System.putInt(cr, Settings.System.ACCELEROMETER_ROTATION, 1);
        Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 60_000);
        Settings.System.putInt(cr, Settings.System.DTMF_TONE_WHEN_DIALING, 1);
        Settings.System.putInt(cr, Settings.System.SOUND_EFFECTS_ENABLED, 1);
        Settings.System.putInt(cr, "lockscreen_sounds_enabled", 1);
        Settings.System.putInt(cr, Settings.System.HAPTIC_FEEDBACK_ENABLED, 1);
        // Sync, Bluetooth, Wi-Fi and a normal ringer are also on, so each change a saver makes can
        // be seen.
        ContentResolver.setMasterSyncAutomatically(true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        app.getSystemService(WifiManager.class).setWifiEnabled(true);
        app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // Write-settings access is granted both as a permission and as an app op, and the assert
        // below checks that canWrite sees it. Notification-policy access is granted too.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SETTINGS, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        assertTrue(Settings.System.canWrite(app));
    }

    @Test
    public void infoShowsTheBatteryBroadcastInTheStoredUnit() {
        Prefs.setTemperatureUnit(app, "F");
        // Level 45 of scale 50 is 90 %. The temperature is in tenths of a degree Celsius: 31.5 °C
        // × 9 / 5 + 32 = 88.7 °F. The voltage, 4123 mV, shows as 4.1v.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        // Sticky and sent before the start, so the screen's receiver gets it as soon as it
        // registers.
        app.sendStickyBroadcast(battery);
        startOnBatteryScreen();

        Wait.until("temperature in °F", () -> text(R.id.txt_temperature).equals("88.7°F"));
        assertEquals("90%", text(R.id.batter_percentage));
        assertEquals("90 %", text(R.id.txt_bt_percentage));
        assertEquals("4.1v", text(R.id.txt_voltage));
        assertEquals("Li-ion", text(R.id.txt_technology));
        assertEquals("Charging", text(R.id.txt_remaining_time));
        // Charging on AC shows the charging icon, and the remaining-time text reads Charging.
        assertTrue(activity.findViewById(R.id.ic_charging).isShown());
        BatteryFragment screen = shown(BatteryFragment.class);
        // Health and power source are read from the fragment's view model, not from views.
        assertEquals("Good", screen.getBatteryViewModel().getBatteryHealth().getValue());
        assertEquals("AC", screen.getBatteryViewModel().getBatteryPowerSource().getValue());
    }

    @Test
    public void smartSaverStoresAppliesAndRestores() throws Exception {
        deviceWithSaverAccess();
        startOnBatteryScreen();

        // With the saver off, the switch opens the saver dialog instead of changing the settings
        // at once.
        click(R.id.switch_bs);
        Wait.until("saver dialog", () -> nav.getCurrentDestination().getId() == R.id.simpleBatterySaverDialogFragment);
        SimpleBatterySaverDialogFragment dialog = shown(SimpleBatterySaverDialogFragment.class);
        Wait.forMillis(500); // the dialog loads the stored choices first
        android.view.View sheet = dialog.requireView();
        // turn only clicks when the state differs, so the switch ends on, whatever the dialog
        // loaded.
        turn(sheet, R.id.switch_brightness_enable, true);
        ((SeekBar) sheet.findViewById(R.id.seekbar_brightness)).setProgress(20);
        // Rotation and sync are turned off. Just below, the timeout spinner takes entry 1, a 30 s
        // timeout per the assertion, and the ring-mode spinner takes the position equal to the
        // vibrate constant.
        turn(sheet, R.id.switch_orientation, false);
        turn(sheet, R.id.switch_master_sync, false);
        ((Spinner) sheet.findViewById(R.id.spinner_screen_timeout)).setSelection(1);
        ((Spinner) sheet.findViewById(R.id.spinner_ring_mode)).setSelection(AudioManager.RINGER_MODE_VIBRATE);
        Wait.forMillis(500);
        com.android.phonecleaner.testing.App.click(sheet.findViewById(R.id.btn_apply));

        Wait.until("back on the battery screen", () -> nav.getCurrentDestination().getId() == R.id.batteryFragment);
        // The ringer change is polled; once it shows, the other settings are asserted directly.
        Wait.until("ring mode applied", () -> app.getSystemService(AudioManager.class).getRingerMode() == AudioManager.RINGER_MODE_VIBRATE);
        // Progress 20 is 20 % of 255, which is 51; the brightness mode turns manual as well.
        assertEquals(51, system(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, system(Settings.System.SCREEN_BRIGHTNESS_MODE));
        assertEquals(0, system(Settings.System.ACCELEROMETER_ROTATION));
        assertEquals(30_000, system(Settings.System.SCREEN_OFF_TIMEOUT));
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, app.getSystemService(AudioManager.class).getRingerMode());
        Wait.until("switch shows the saver on", () -> ((SwitchCompat) activity.findViewById(R.id.switch_bs)).isChecked());

        // A second tap, with the saver on, turns it off and should restore the starting values.
        click(R.id.switch_bs);
        // The restore is detected by the brightness returning to 200; a missing setting counts as
        // not yet restored.
        Wait.until("settings restored", () -> {
            try {
                return system(Settings.System.SCREEN_BRIGHTNESS) == 200;
            } catch (Settings.SettingNotFoundException e) {
                return false;
            }
        });
        assertEquals(1, system(Settings.System.ACCELEROMETER_ROTATION));
        assertEquals(60_000, system(Settings.System.SCREEN_OFF_TIMEOUT));
        assertTrue(ContentResolver.getMasterSyncAutomatically());
        assertEquals(AudioManager.RINGER_MODE_NORMAL, app.getSystemService(AudioManager.class).getRingerMode());
        Wait.forMillis(500);
        // The switch is read after a fixed pause rather than polled.
        assertFalse(((SwitchCompat) activity.findViewById(R.id.switch_bs)).isChecked());
    }

    /** A device that has no lock-screen sounds setting: the saver still keeps what it changes, and off restores it. */
    @Test
    public void smartSaverRestoresOnADeviceWithoutLockScreenSounds() throws Exception {
        deviceWithSaverAccess();
        // With a null value, reading this setting as an int throws SettingNotFoundException, as on
        // a device without it.
        Settings.System.putString(app.getContentResolver(), "lockscreen_sounds_enabled", null);
        smartSaverOnThenOffRestoresTheBrightness();
    }

    /** A device without Bluetooth: the saver's defaults are still stored, and off restores them. */
    @Test
    public void smartSaverRestoresOnADeviceWithoutBluetooth() throws Exception {
        deviceWithSaverAccess();
        // Bluetooth is reported as unsupported, as on a device without it.
        org.robolectric.shadows.ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        smartSaverOnThenOffRestoresTheBrightness();
    }

    /**
     * Shared by the two device tests: only brightness is chosen, so the value must be 51 with the
     * saver on and 200 after it is off.
     */
    private void smartSaverOnThenOffRestoresTheBrightness() throws Exception {
        startOnBatteryScreen();

        click(R.id.switch_bs);
        Wait.until("saver dialog", () -> nav.getCurrentDestination().getId() == R.id.simpleBatterySaverDialogFragment);
        Wait.forMillis(500);
        android.view.View sheet = shown(SimpleBatterySaverDialogFragment.class).requireView();
        turn(sheet, R.id.switch_brightness_enable, true);
        ((SeekBar) sheet.findViewById(R.id.seekbar_brightness)).setProgress(20);
        Wait.forMillis(500);
        com.android.phonecleaner.testing.App.click(sheet.findViewById(R.id.btn_apply));
        Wait.until("back on the battery screen", () -> nav.getCurrentDestination().getId() == R.id.batteryFragment);
        Wait.until("switch shows the saver on", () -> ((SwitchCompat) activity.findViewById(R.id.switch_bs)).isChecked());
        assertEquals(51, system(Settings.System.SCREEN_BRIGHTNESS));

        click(R.id.switch_bs);
        // A fixed wait rather than a poll, so a restore that never comes fails the assert below.
        Wait.forMillis(1000);
        assertEquals(200, system(Settings.System.SCREEN_BRIGHTNESS));
    }

    @Test
    public void ultraSaverStoresAppliesAndRestores() throws Exception {
        deviceWithSaverAccess();
        startOnBatteryScreen();

        click(R.id.switch_ubs);
        Wait.until("ultra saver dialog", () -> nav.getCurrentDestination().getId() == R.id.ultraBatterySaveDialogFragment);
        UltraBatterySaveDialogFragment dialog = shown(UltraBatterySaveDialogFragment.class);
        Wait.forMillis(500);
        android.view.View sheet = dialog.requireView();
        turn(sheet, R.id.switch_brightness_enable, true);
        ((SeekBar) sheet.findViewById(R.id.seekbar_brightness)).setProgress(40);
        ((Spinner) sheet.findViewById(R.id.spinner_screen_timeout)).setSelection(3);
        // Each switch in this list is turned off and its setting asserted below; Wi-Fi is the one
        // whose state stays on.
        for (int id : new int[] {R.id.switch_orientation, R.id.switch_master_sync, R.id.switch_bluetooth, R.id.switch_wifi,
                R.id.switch_dialpad_sound, R.id.switch_touch_sound, R.id.switch_lockscreen_sound, R.id.switch_touch_vibration}) {
            turn(sheet, id, false);
        }
        Wait.forMillis(500);
        com.android.phonecleaner.testing.App.click(sheet.findViewById(R.id.btn_apply));

        Wait.until("back on the battery screen", () -> nav.getCurrentDestination().getId() == R.id.batteryFragment);
        assertEquals(102, system(Settings.System.SCREEN_BRIGHTNESS)); // 40 % of 255
        assertEquals(120_000, system(Settings.System.SCREEN_OFF_TIMEOUT)); // fourth entry: 2 minutes
        assertEquals(0, system(Settings.System.ACCELEROMETER_ROTATION));
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(0, system(Settings.System.DTMF_TONE_WHEN_DIALING));
        assertEquals(0, system(Settings.System.SOUND_EFFECTS_ENABLED));
        assertEquals(0, system("lockscreen_sounds_enabled"));
        assertEquals(0, system(Settings.System.HAPTIC_FEEDBACK_ENABLED));
        // From Android 10 apps cannot switch Wi-Fi themselves: it stays as it was.
        assertTrue(app.getSystemService(WifiManager.class).isWifiEnabled());
        Wait.until("switch shows the ultra saver on", () -> ((SwitchCompat) activity.findViewById(R.id.switch_ubs)).isChecked());

        click(R.id.switch_ubs);
        // Bluetooth coming back marks the restore; the other values are then read directly.
        Wait.until("bluetooth restored", () -> BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertEquals(200, system(Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(60_000, system(Settings.System.SCREEN_OFF_TIMEOUT));
        assertEquals(1, system(Settings.System.ACCELEROMETER_ROTATION));
        assertTrue(ContentResolver.getMasterSyncAutomatically());
        assertEquals(1, system(Settings.System.DTMF_TONE_WHEN_DIALING));
        assertEquals(1, system(Settings.System.SOUND_EFFECTS_ENABLED));
        assertEquals(1, system("lockscreen_sounds_enabled"));
        assertEquals(1, system(Settings.System.HAPTIC_FEEDBACK_ENABLED));
        Wait.forMillis(500);
        assertFalse(((SwitchCompat) activity.findViewById(R.id.switch_ubs)).isChecked());
    }

    @Test
    public void batteryIssuesOpensAndGoesBack() {
        startOnBatteryScreen();
        click(R.id.layout_battery_issues);
        Wait.until("battery issues", () -> nav.getCurrentDestination().getId() == R.id.batteryIssuesFragment);
        // Waits for the tips text, so back is tapped only after the screen has its content.
        Wait.until("battery issues tips", () -> text(R.id.title_close_apps).equals(activity.getString(R.string.close_apps_that_drain_battery)));
        click(R.id.back_btn);
        Wait.until("back on the battery screen", () -> nav.getCurrentDestination().getId() == R.id.batteryFragment);
    }

    @Test
    public void appUsageListsAppsUsedInTheChosenRange() {
        long now = System.currentTimeMillis(); // the app reads the wall clock
        Apps.installLauncherApp(app, "com.example.maps", "Maps");
        Apps.installLauncherApp(app, "com.example.chat", "Chat");
        Apps.installLauncherApp(app, "com.example.game", "Game");
        // Chat, used 2 h ago, falls within one day; Maps, 3 days ago, within a week; Game, 20 days
        // ago, only within a month. Their 1, 3 and 5 h show as 3 600 000, 10 800 000 and 18 000
        // 000 ms.
        Apps.recordUse(app, "com.example.chat", now - 2 * HOUR, HOUR);
        Apps.recordUse(app, "com.example.maps", now - 3 * DAY, 3 * HOUR);
        Apps.recordUse(app, "com.example.game", now - 20 * DAY, 5 * HOUR);
        // Usage-stats access is granted as an app op before the start.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        startOnBatteryScreen();

        click(R.id.layout_app_usage);
        Wait.until("app usage", () -> nav.getCurrentDestination().getId() == R.id.appUsageFragment);
        // The default range, one day, lists only Chat.
        Wait.until("one day's apps", () -> listed().equals(List.of("Chat 3600000")));
        Wait.until("list shown", () -> activity.findViewById(R.id.apps_recycler_view).isShown());

        chooseRange(R.id.day_selector7);
        // The longest time comes first: Maps before Chat.
        Wait.until("a week's apps", () -> listed().equals(List.of("Maps 10800000", "Chat 3600000")));
        assertEquals(activity.getString(R.string._1_week_usage), text(R.id.filter_selector));

        chooseRange(R.id.day_selector30);
        // Game's 5 h leads the month, ahead of Maps and Chat.
        Wait.until("a month's apps", () -> listed().equals(List.of("Game 18000000", "Maps 10800000", "Chat 3600000")));
        assertEquals(activity.getString(R.string._1_month_usage), text(R.id.filter_selector));
    }

    /** Turns the sheet's switch on or off with a tap, as the user would. */
    private static void turn(android.view.View sheet, int id, boolean on) {
        SwitchCompat toggle = sheet.findViewById(id);
        // Clicking only on a mismatch leaves the switch in the requested state, whatever the
        // dialog loaded; a blind click would flip it back.
        if (toggle.isChecked() != on) {
            com.android.phonecleaner.testing.App.click(toggle);
        }
    }

    private void chooseRange(int selectorId) {
        // The selector shows again once the screen's progress for the previous range ends.
        Wait.until("range selector shown", () -> activity.findViewById(R.id.filter_selector).isShown());
        click(R.id.filter_selector);
        Wait.forMillis(500);
        // The latest dialog is the range picker that the selector opened.
        com.android.phonecleaner.testing.App.click(ShadowDialog.getLatestDialog().findViewById(selectorId));
    }

    /** The app usage list's rows: name and foreground time, in list order. */
    private List<String> listed() {
        RecyclerView list = activity.findViewById(R.id.apps_recycler_view);
        List<String> rows = new ArrayList<>();
        // Returns an empty list while the list or its adapter is not yet there, so Wait.until can
        // poll before the screen binds.
        if (list == null || list.getAdapter() == null) {
            return rows;
        }
        // Rows follow the adapter's list order, each as the name and the screen time in
        // milliseconds.
        for (AppsStatsForBattery row : ((AppUsageAdapter) list.getAdapter()).getList()) {
            rows.add(row.getAppName() + " " + row.getScreenTime());
        }
        return rows;
    }

    private String text(int id) {
        TextView view = activity.findViewById(id);
        // Returns empty text when the view is absent, so polls during navigation don't fail on
        // null.
        return view == null ? "" : view.getText().toString();
    }
}
