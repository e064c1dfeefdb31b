/*
 * Tests the app's settings screens and background jobs. These cover theme and unit, rating and
 * links, the notification switches and their alarms, the scheduled clean-up, the feedback mail,
 * the quick-action notification service, reminders and home-screen widgets. Screen tests either
 * start the app through home, or use startOn to build MainActivity and navigate its NavController
 * straight to a destination. startOn also records the activity, so alarmsFor can read both its
 * AlarmManager and the application's. Background tests deliver broadcasts or PendingIntents
 * directly, then inspect Robolectric's shadow records of alarms, notifications and services.
 */
package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.phonecleaner.receiver.NotificationActionReceiver;
import com.android.phonecleaner.receiver.ReminderReceiver;
import com.android.phonecleaner.receiver.ScheduleReceiver;
import com.android.phonecleaner.services.NotificationService;
import com.android.phonecleaner.testing.App;
import com.android.phonecleaner.testing.Device;
import com.android.phonecleaner.testing.Store;
import com.android.phonecleaner.ui.activity.MainActivity;
import com.android.phonecleaner.utils.AkPref;
import com.android.phonecleaner.widgets.MyWidget;
import com.android.phonecleaner.widgets.WidgetBat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Settings and background jobs, run from MainActivity's NavController (as home reaches them) or
 * by delivering what their manifest entries receive.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Application app;
    /**
     * Reads and writes the app's own preference store, so tests can seed flags before a broadcast
     * and check them after a click.
     */
    private AkPref pref;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        pref = new AkPref(app);
        Device.mountPrimaryStorage();
        // Resets the shared last-click time, so a debounce left over from a previous test cannot
        // swallow the first click.
        com.android.phonecleaner.utils.Extensions.INSTANCE.setLastClickTime(0L);
    }

    // ---- helpers ----

    private MainActivity startOn(int destination) {
        // Stored in the field rather than a local, so that alarmsFor also checks this activity's
        // AlarmManager.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the main looper so the start destination is in place before navigating away from
        // it.
        ShadowLooper.idleMainLooper();
        // Navigates straight to the destination without going through home.
        navController(activity).navigate(destination);
        ShadowLooper.idleMainLooper();
        // Confirms that the navigation took effect once the looper was drained.
        assertEquals(destination, navController(activity).getCurrentDestination().getId());
        return activity;
    }

    private static NavController navController(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
    }

    /** A tap: past the one-click debounce of setOnOneClickListener, then the click. */
    private static void tap(View view) {
        // Moving the shadow clock forward 1 s on every call lets consecutive taps in one test each
        // count as a new click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        App.click(view);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Null until startOn runs. Tests that start the app with App.start leave it null, and
     * alarmsFor then reads only the application's AlarmManager.
     */
    private MainActivity activity;

    /** Alarms armed through the activity's and the application's AlarmManager. */
    private List<ShadowAlarmManager.ScheduledAlarm> alarmsFor(Class<?> receiver, String action) {
        // Starts from the application's alarms and adds the activity's alarms when an activity was
        // started, since an alarm can be set through either context.
        List<ShadowAlarmManager.ScheduledAlarm> all = new ArrayList<>(
                shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms());
        if (activity != null) {
            all.addAll(shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms());
        }
        List<ShadowAlarmManager.ScheduledAlarm> found = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : all) {
            // The intent saved in each alarm's PendingIntent identifies what the alarm targets.
            Intent sent = shadowOf(alarm.operation).getSavedIntent();
            // Only explicit intents count. The component class must equal the receiver, and the
            // action must match unless action is null, in which case any action does. For example,
            // alarmsFor(ScheduleReceiver.class, null) counts every alarm aimed at
            // ScheduleReceiver.
            if (sent.getComponent() != null && sent.getComponent().getClassName().equals(receiver.getName())
                    && (action == null || action.equals(sent.getAction()))) {
                found.add(alarm);
            }
        }
        return found;
    }

    private Notification posted(int id) {
        // Returns null when nothing is posted under that id.
        return shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    /** The text of a custom notification view, as the shade shows it. */
    private String text(android.widget.RemoteViews views, int id) {
        // apply inflates the RemoteViews into a view tree with their recorded text already set, so
        // findViewById can read it.
        View root = views.apply(app, null);
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // ---- job 1: settings screen ----

    @Test
    public void settingsStoreThemeAndUnitRateAndOpenTheirLinks() {
        // Marks the first run as done, so the start lands on home.
        Store.firstRunDone(app);
        MainActivity activity = App.start().get();
        App.runUntil(() -> App.destination(activity) == R.id.homeFragment);
        App.tap(activity, R.id.settings_btn);
        App.runUntil(() -> App.destination(activity) == R.id.settingFragment);

        // Switches the temperature unit to Fahrenheit, which appears as the F in the stored pair
        // below.
        App.tap(activity, R.id.fahrenheit_btn);
        App.tap(activity, R.id.theme_btn);
        android.app.Dialog theme = ShadowDialog.getLatestDialog();
        App.click(theme.findViewById(R.id.dark));
        App.idle(1500);
        App.click(theme.findViewById(R.id.apply));
        // Applying dark sets the process-wide default night mode. The stored theme and unit are
        // then polled until they read dark/F.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(App.runUntil(() -> Store.themeAndUnit(app).equals("dark/F")));

        // A low rating goes to feedback; a high one opens the store page.
        MainActivity shown = (MainActivity) Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second activity is navigated straight to settings, so the rating dialog opens from a
        // fresh back stack.
        App.nav(shown).navigate(R.id.settingFragment);
        App.idle(500);
        App.tap(shown, R.id.rate_us_btn);
        ((android.widget.RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar)).setRating(2f);
        // After half a second, the rating of 2 must already have moved the app to feedback, with
        // no further tap.
        App.idle(500);
        assertEquals(R.id.feedbackFragment, App.destination(shown));
        // Popping feedback returns to settings for the second rating.
        App.nav(shown).popBackStack();
        App.idle(500);
        App.tap(shown, R.id.rate_us_btn);
        ((android.widget.RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar)).setRating(5f);
        // Reads the intent that the 5-star rating started; its data must be the store details link
        // for this package.
        Intent store = shadowOf(shown).getNextStartedActivity();
        assertEquals("market://details?id=com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner",
                store.getDataString());

        App.tap(shown, R.id.app_lock_settings_btn);
        Intent lock = shadowOf(shown).getNextStartedActivity();
        assertEquals(com.ixvolix.locker.LockActivity.class.getName(), lock.getComponent().getClassName());
        // The lock screen is launched from settings with messageIntent set to
        // intentFromAppSettings, not intentFromApp.
        assertEquals("intentFromAppSettings", lock.getStringExtra("messageIntent"));
        App.tap(shown, R.id.textView13);
        // The view with the id textView13 starts a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(shown).getNextStartedActivity().getAction());
    }

    // ---- job 2: notification settings ----

    @Test
    public void notificationSwitchesStoreTheirFlagAndArmOrCancelTheirAlarms() {
        MainActivity activity = startOn(R.id.notificationFragment);

        // Turning the junk alert on stores its flag and arms exactly one repeating alarm that
        // targets ReminderReceiver with the action action_junk_alert. The alarm repeats every
        // 60,000 ms, which is one minute.
        tap(activity.findViewById(R.id.switchJunkAlert));
        assertTrue(pref.getboolean(pref.getJunkAlertKey()));
        List<ShadowAlarmManager.ScheduledAlarm> junkAlert = alarmsFor(ReminderReceiver.class, "action_junk_alert");
        assertEquals(1, junkAlert.size());
        assertEquals(60_000L, junkAlert.get(0).interval);

        tap(activity.findViewById(R.id.switchRamReminder));
        assertTrue(pref.getboolean(pref.getRamReminderKey()));
        assertEquals(1, alarmsFor(ReminderReceiver.class, "action_Ram_Reminder").size());

        // Turning the junk alert off again clears its flag and removes its alarm, while the RAM
        // reminder's alarm stays. Each switch owns only its own alarm.
        tap(activity.findViewById(R.id.switchJunkAlert));
        assertFalse(pref.getboolean(pref.getJunkAlertKey()));
        assertTrue(alarmsFor(ReminderReceiver.class, "action_junk_alert").isEmpty());
        assertEquals(1, alarmsFor(ReminderReceiver.class, "action_Ram_Reminder").size());
    }

    // ---- job 3: scheduled clean-up ----

    @Test
    public void scheduleStoresTimeAndTodayArmsTheAlarmAndTheAlarmCleansJunk() throws Exception {
        MainActivity activity = startOn(R.id.scheduleFragment);

        // Today's day button and a time two minutes ago (so the alarm goes to tomorrow).
        int[] dayViews = {R.id.textSun, R.id.textMon, R.id.textTues, R.id.textWed, R.id.textThurs, R.id.textFri, R.id.textSat};
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes dayViews.
        // On a Wednesday (4), this taps textWed.
        Calendar now = Calendar.getInstance();
        tap(activity.findViewById(dayViews[now.get(Calendar.DAY_OF_WEEK) - 1]));
        // Example: at 10:30 the picker is set to 10:28, which has already passed today. At 00:01
        // it becomes 23:59, which is still ahead today, and the expected time below follows that
        // case too.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, -2);
        TimePicker picker = activity.findViewById(R.id.timePicker);
        picker.setHour(at.get(Calendar.HOUR_OF_DAY));
        picker.setMinute(at.get(Calendar.MINUTE));
        // Moving the picker stores the hour and minute at once, but no alarm exists until the
        // switch is turned on.
        assertEquals(at.get(Calendar.HOUR_OF_DAY), pref.getInt(pref.getHourKey()));
        assertEquals(at.get(Calendar.MINUTE), pref.getInt(pref.getMinKey()));
        assertTrue(alarmsFor(ScheduleReceiver.class, null).isEmpty());

        tap(activity.findViewById(R.id.switchSchedule));
        List<ShadowAlarmManager.ScheduledAlarm> armed = alarmsFor(ScheduleReceiver.class, null);
        assertEquals(1, armed.size());
        // The expected trigger is today at the picked hour and minute, with seconds and
        // milliseconds zeroed, moved a day on when that time has already passed. At 10:30 with
        // 10:28 picked, it becomes tomorrow at 10:28:00.000.
        Calendar expected = Calendar.getInstance();
        expected.set(Calendar.HOUR_OF_DAY, at.get(Calendar.HOUR_OF_DAY));
        expected.set(Calendar.MINUTE, at.get(Calendar.MINUTE));
        expected.set(Calendar.SECOND, 0);
        expected.set(Calendar.MILLISECOND, 0);
        if (expected.getTimeInMillis() < System.currentTimeMillis()) {
            expected.add(Calendar.DATE, 1);
        }
        long trigger = armed.get(0).triggerAtTime;
        // Both times are divided by 1000, so they are compared at whole-second precision.
        assertEquals(expected.getTimeInMillis() / 1000, trigger / 1000);
        assertTrue(trigger > System.currentTimeMillis());
        // The armed trigger time is also stored under the schedule-time key.
        assertEquals(trigger, pref.getLong(pref.getScheduleTimeKey()));

        // The alarm fires: the receiver re-arms, cleans the junk and says so.
        File junk = new File(Environment.getExternalStorageDirectory(), "Download/session.tmp");
        // Two 4096-byte files go into Download: a .tmp file and a .jpg file. Only the .tmp file is
        // expected to be removed.
        junk.getParentFile().mkdirs();
        Files.write(junk.toPath(), new byte[4096]);
        File kept = new File(Environment.getExternalStorageDirectory(), "Download/photo.jpg");
        Files.write(kept.toPath(), new byte[4096]);
        // Sending the alarm's PendingIntent delivers its saved broadcast to ScheduleReceiver, as a
        // fired alarm would.
        armed.get(0).operation.send();
        ShadowLooper.idleMainLooper();
        // Waits until the junk file is gone and notification 89644 is posted with text containing
        // "completed".
        waitFor(() -> !junk.exists() && posted(89644) != null
                && text(posted(89644).bigContentView, R.id.noti_text).contains("completed"));
        // Because photo.jpg is still there, the clean-up left non-junk files in place.
        assertTrue(kept.exists());
        // Re-armed a day on (the same PendingIntent, so on a device it replaces the fired alarm).
        boolean rearmed = false;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarmsFor(ScheduleReceiver.class, null)) {
            // Counts only an alarm that uses the very same PendingIntent and triggers more than 23
            // hours (82,800,000 ms) from now.
            rearmed |= alarm.operation.equals(armed.get(0).operation)
                    && alarm.triggerAtTime > System.currentTimeMillis() + 23 * 3_600_000L;
        }
        assertTrue(rearmed);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times, 25 ms apart, about 5 s in all. The real sleep gives time to
        // work not running on the main looper, and each pass drains the looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // Checks once more after the loop, so a timeout fails with an assertion.
        assertTrue(done.getAsBoolean());
    }

    // ---- job 4: feedback ----

    @Test
    public void feedbackSendsAMailWithTheIssuesTextAndScreenshots() {
        MainActivity activity = startOn(R.id.feedbackFragment);

        // Selects the crash chip, which the mail body must report as -Crash.
        tap(activity.findViewById(R.id.crash_chip));
        ((EditText) activity.findViewById(R.id.explain)).setText("It closes when I open media");
        // The screenshot upload starts a chooser for a result, and that chooser wraps an
        // ACTION_GET_CONTENT pick.
        tap(activity.findViewById(R.id.uploadScreenShotClick));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        Intent pick = picker.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The fake result carries two picked URIs in a ClipData, the form a multi-select pick
        // returns.
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("shots", Uri.parse("content://media/shot1.png"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/shot2.png")));
        picked.setClipData(clip);
        // The result is delivered against the same chooser intent, so the activity matches it to
        // its request.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked);
        ShadowLooper.idleMainLooper();

        tap(activity.findViewById(R.id.submitBtn));
        Intent started;
        Intent mail = null;
        // Drains every started intent and keeps the last chooser that wraps an
        // ACTION_SEND_MULTIPLE; other started intents are passed over.
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
            if (Intent.ACTION_CHOOSER.equals(started.getAction()) && Intent.ACTION_SEND_MULTIPLE.equals(inner.getAction())) {
                mail = inner;
            }
        }
        assertNotNull(mail);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("-Crash"));
        assertTrue(body, body.contains("It closes when I open media"));
        // Both screenshots are attached as streams, in the order they were picked.
        ArrayList<Uri> shots = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, shots.size());
        assertEquals("content://media/shot2.png", shots.get(1).toString());
    }

    // ---- job 5: quick-action notification, exit, boot; reminders ----

    @Test
    public void bootRestartsTheQuickActionNotificationAndExitStopsIt() {
        // The flag is set first, since the boot broadcast is expected to start the service.
        pref.setboolean(pref.getNotificationServiceKey(), true);
        // setPackage limits the boot broadcast to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), start.getComponent().getClassName());

        // Builds the service from the boot's start intent, then runs onCreate and onStartCommand
        // with flags 0 and start id 1. That is what posts the quick-action notification checked
        // next.
        Robolectric.buildService(NotificationService.class, start).create().startCommand(0, 1);
        Notification quick = posted(89524);
        assertNotNull(quick);
        assertEquals("Exit", text(quick.bigContentView, R.id.tvNotiExit));
        assertEquals("Boost", text(quick.contentView, R.id.tvNotiRamBoost));

        // The Exit button's broadcast.
        PendingIntent exit = PendingIntent.getBroadcast(app, 12008,
                new Intent(app, NotificationActionReceiver.class).setAction("ACTION_EXIT"),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertNotNull(exit);
        // Clears earlier start records, so the later checks see only services started after this
        // point.
        shadowOf(app).clearStartedServices();
        // Sends the Exit intent directly, as tapping the button would.
        app.sendBroadcast(shadowOf(exit).getSavedIntent());
        ShadowLooper.idleMainLooper();
        assertFalse(pref.getboolean(pref.getNotificationServiceKey()));
        assertEquals(NotificationService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // With the flag off, the next boot leaves it off.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        // With the flag cleared by Exit, this boot records no service start.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void remindersPostTheirNotificationWhoseTapOpensTheRightScreen() {
        pref.setboolean(pref.getJunkReminderKey(), true);
        pref.setboolean(pref.getRamReminderKey(), true);
        // Both last-reminder times are set to 0, the epoch. Afterwards the junk time is checked to
        // have moved forward.
        pref.setLong(pref.getJunkReminderTimeKey(), 0L);
        pref.setLong(pref.getRamReminderTimeKey(), 0L);

        // Delivered straight to ReminderReceiver, with the action its alarms carry.
        app.sendBroadcast(new Intent(app, ReminderReceiver.class).setAction("action_junk_reminder"));
        ShadowLooper.idleMainLooper();
        Notification junk = posted(89334);
        assertNotNull(junk);
        assertEquals("Junk files not cleaned in a while", text(junk.bigContentView, R.id.noti_text));
        // Tapping the notification opens MainActivity, with the reminder's action in the
        // intent_action extra.
        Intent tap = shadowOf(junk.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("action_junk_reminder", tap.getStringExtra("intent_action"));
        // Handling the reminder records a new, non-zero last time.
        assertTrue(pref.getLong(pref.getJunkReminderTimeKey()) > 0);

        // The RAM reminder alarm HomeFragment arms on first run is handled too.
        app.sendBroadcast(new Intent(app, ReminderReceiver.class).setAction("action_Ram_Reminder"));
        ShadowLooper.idleMainLooper();
        Notification ram = posted(89329);
        assertNotNull(ram);
        assertEquals("Boost", text(ram.bigContentView, R.id.noti_button));
        Intent deepLink = shadowOf(ram.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), deepLink.getComponent().getClassName());
    }

    // ---- job 6: widgets ----

    @Test
    public void addWidgetPinsTheCleanerWidgetAndWidgetsShowTheirReadings() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Pinning is reported as supported, so the add button takes the pin request path.
        widgets.setRequestPinAppWidgetSupported(true);
        MainActivity activity = startOn(R.id.addWidgetFragment);

        tap(activity.findViewById(R.id.btnAddWdgt));
        assertEquals("added successfully", ShadowToast.getTextOfLatestToast());

        tap(activity.findViewById(R.id.tvViewAddManually));
        assertEquals(R.id.addWidgetsManuallyFragment, navController(activity).getCurrentDestination().getId());

        // createWidget runs the provider for a new widget id, and getViewFor inflates the views
        // that the provider set.
        int cleaner = widgets.createWidget(MyWidget.class, R.layout.mywidget_layout);
        View cleanerView = widgets.getViewFor(cleaner);
        // Only the suffixes are checked, since the test sets no RAM or storage figures.
        assertTrue(((TextView) cleanerView.findViewById(R.id.tvWidgetRamBoost)).getText().toString().endsWith("% RAM"));
        assertTrue(((TextView) cleanerView.findViewById(R.id.tvWidgetJunk)).getText().toString().endsWith("% ROM"));

        // Battery capacity is fixed at 57 before the battery widget is created, so its text and
        // progress are known in advance.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        int battery = widgets.createWidget(WidgetBat.class, R.layout.widget_bat_layout);
        View batteryView = widgets.getViewFor(battery);
        assertEquals("57% Battery", ((TextView) batteryView.findViewById(R.id.textBatPerWdgt)).getText().toString());
        assertEquals(57, ((ProgressBar) batteryView.findViewById(R.id.progressBarWdgtBat)).getProgress());
    }

    /** A widget removed and placed again before its next tick: one tick stays armed, not two. */
    @Test
    public void aWidgetPlacedAgainKeepsOneTick() {
        for (Class<?> provider : new Class<?>[] {MyWidget.class, WidgetBat.class}) {
            // An explicit ACTION_APPWIDGET_ENABLED broadcast, aimed at this provider class.
            Intent enabled = new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, provider);
            app.sendBroadcast(enabled);
            // The second identical broadcast stands for placing the widget again; the count below
            // must still be one.
            app.sendBroadcast(enabled);
            ShadowLooper.idleMainLooper();
            // Counts alarms whose intent targets the provider class, whatever the action. The
            // provider's simple name labels a failure.
            assertEquals(provider.getSimpleName(), 1, alarmsFor(provider, null).size());
        }
    }
}
