/*
 * Drives the app statistics screens end to end under Robolectric. setUp grants usage access and
 * marks the first run and onboarding as done. It also installs three launcher apps with known use,
 * sessions, and storage and data figures. Each test then starts MainActivity through openAppStats
 * and goes from home to the statistics. Results are read both from the views and from the
 * activity-scoped CoreViewModel and ViewModel, whose LiveData values hold the computed AppsStats.
 * Uninstalls and removals are played out by consuming the started intents and removing packages
 * from the shadow package manager, then sending the removal broadcast.
 */
package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.datastore.PreferenceDataStore;
import com.android.phonecleaner.pojo.AppsStats;
import com.android.phonecleaner.testing.App;
import com.android.phonecleaner.testing.AppData;
import com.android.phonecleaner.testing.Apps;
import com.android.phonecleaner.testing.Device;
import com.android.phonecleaner.testing.Prefs;
import com.android.phonecleaner.ui.activity.MainActivity;
import com.android.phonecleaner.ui.appStats.AppsFiltersBottomSheet;
import com.android.phonecleaner.ui.appStats.CoreViewModel;
import com.android.phonecleaner.ui.appStats.ViewModel;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

/** App statistics and uninstalling, from the app's start through home's Apps button (usage access granted). */
@RunWith(RobolectricTestRunner.class)
public class AppStatsTest {

    private static final long MINUTE = 60_000L;
    /**
     * Binary megabytes: 1 MB is 1 048 576 bytes, the unit of the size and data figures set and
     * asserted below.
     */
    private static final long MB = 1024 * 1024L;
    private static final String ALPHA = "com.example.alpha";
    private static final String BETA = "com.example.beta";
    private static final String GAMMA = "com.example.gamma";

    private Application app;
    private MainActivity activity;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        Device.mountPrimaryStorage();
        // Usage access is granted before any activity starts, as the class comment requires.
        Device.setUsageAccess(true);
        Prefs.clear(app);
        PreferenceDataStore store = new PreferenceDataStore(app);
        // The store's setters are suspend functions, so each is run to completion with
        // runBlocking, which passes in the continuation. With both flags false, openAppStats can
        // wait for home.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.editFirstTimeOpen(false, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.setIsOnBoarding(false, cont));
        // One wall-clock instant anchors all the use and session times, so their offsets stay
        // consistent with each other.
        long now = System.currentTimeMillis();
        Apps.installLauncherApp(app, ALPHA, "Alpha");
        Apps.installLauncherApp(app, BETA, "Beta");
        Apps.installLauncherApp(app, GAMMA, "Gamma");
        // Alpha: 90 minutes on screen, opened twice today; Beta: 10 minutes, opened once; Gamma never used.
        Apps.recordUse(app, ALPHA, now - 60 * MINUTE, 90 * MINUTE);
        Apps.recordUse(app, BETA, now - 30 * MINUTE, 10 * MINUTE);
        // Alpha's sessions resumed 5 h and 2 h ago both fall within one day and within seven days,
        // which gives 2 launches in each count. Gamma gets no session, so it has 0.
        session(ALPHA, now - 5 * 60 * MINUTE, 60 * MINUTE);
        session(ALPHA, now - 2 * 60 * MINUTE, 30 * MINUTE);
        session(BETA, now - 40 * MINUTE, 10 * MINUTE);
        AppData data = new AppData(app);
        // Going by the assertions, the first three sizes add up to the total size (Alpha 40 + 20 +
        // 5 = 65 MB). The fourth figure is the received data, and the fourth and fifth add up to
        // the data usage (Beta 8 + 2 = 10 MB).
        data.set(ALPHA, 10_001, 40 * MB, 20 * MB, 5 * MB, 3 * MB, 1 * MB);
        data.set(BETA, 10_002, 10 * MB, 2 * MB, 1 * MB, 8 * MB, 2 * MB);
        data.set(GAMMA, 10_003, 90 * MB, 30 * MB, 10 * MB, 0, 0);
    }

    @After
    public void forgetTheFirstRunFlags() {
        // The preferences store lives as long as the process: later tests start from a first run.
        Prefs.clear(app);
    }

    /** One resumed/paused pair of an activity of the package. */
    private void session(String packageName, long start, long length) {
        // Each call appends to the shadow's event list, which the app reads back through
        // UsageStatsManager.
        ShadowUsageStatsManager usm = shadowOf(app.getSystemService(UsageStatsManager.class));
        // A resume at start and a pause at start + length bound one session of length
        // milliseconds, under a class named after the package.
        usm.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName)
                .setClass(packageName + ".MainActivity").setTimeStamp(start)
                .setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
        usm.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName)
                .setClass(packageName + ".MainActivity").setTimeStamp(start + length)
                .setEventType(UsageEvents.Event.ACTIVITY_PAUSED).build());
    }

    /** Starts the app, lands on home and opens the app statistics with the Apps button; waits for the analysis. */
    private void openAppStats() {
        // As App.start(), less its remount of the storage, whose volume setUp gave the apps' storage figures.
        com.android.phonecleaner.utils.Extensions.INSTANCE.setLastClickTime(0L);
        // The activity is kept in the field, because the view, view-model and navigation helpers
        // below all read from it.
        activity = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits through the splash screen until home becomes the destination.
        App.runUntil(() -> App.destination(activity) == R.id.homeFragment);
        App.waitUntilShown(activity, R.id.apps_btn);
        App.tap(activity, R.id.apps_btn);
        assertEquals(R.id.appsStatsFragment, App.destination(activity));
        // The data layout appearing marks the end of the analysis, so the view models' values can
        // be read after this.
        App.waitUntilShown(activity, R.id.data_layout);
    }

    private CoreViewModel core() {
        // Scoped to the activity: within one test, every call returns the same instance, holding
        // what the statistics screens computed.
        return new ViewModelProvider(activity).get(CoreViewModel.class);
    }

    private ViewModel lists() {
        return new ViewModelProvider(activity).get(ViewModel.class);
    }

    private AppsStats stat(String packageName) {
        // Linear search of the analysed third-party apps; it returns null when the package is not
        // among them.
        for (AppsStats s : core().getThirdPartyAppsStat().getValue()) {
            if (packageName.equals(s.getAppPackage())) {
                return s;
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<String> shownNames() {
        List<String> names = new ArrayList<>();
        // Names come in the order of the ViewModel's current list, so sorting and filtering show
        // up here as changes in order and membership.
        for (AppsStats s : lists().getAppsList().getValue()) {
            names.add(s.getAppName());
        }
        return names;
    }

    @Test
    public void analysisOfInstalledAppsAndTheirUseGivesTheStats() {
        openAppStats();

        // Three: the apps installed in setUp.
        assertEquals("3", text(R.id.tv_no_of_installed_apps));
        AppsStats alpha = stat(ALPHA);
        AppsStats beta = stat(BETA);
        AppsStats gamma = stat(GAMMA);
        assertEquals(Long.valueOf(90 * MINUTE), alpha.getScreenTime());
        assertEquals(Long.valueOf(10 * MINUTE), beta.getScreenTime());
        assertEquals(2, alpha.getOneDaySessionStats().getNoOfLaunches());
        assertEquals(2, alpha.getSevenDaysSessionStat().getNoOfLaunches());
        assertEquals(1, beta.getOneDaySessionStats().getNoOfLaunches());
        assertEquals(0, gamma.getSevenDaysSessionStat().getNoOfLaunches());
        // "Last used" is Alpha's latest session, 2 h ago, not its first of the week, 5 h ago.
        assertTrue(alpha.getLastTimeUsed() < 3 * 60 * MINUTE);
        // Total size adds app, data and cache bytes: Alpha 40 + 20 + 5 = 65 MB, Gamma 90 + 30 + 10
        // = 130 MB.
        assertEquals(Long.valueOf(65 * MB), alpha.getTotalSize());
        assertEquals(Long.valueOf(130 * MB), gamma.getTotalSize());
        assertEquals(Long.valueOf(3 * MB), alpha.getReceivedData());
        assertEquals(Long.valueOf(10 * MB), beta.getDataUsage());
        // Gamma's last two figures are 0, so its data usage is 0.
        assertEquals(Long.valueOf(0), gamma.getDataUsage());
        // Progress stands at 100 once the analysis has finished.
        assertEquals(Integer.valueOf(100), core().getProgress().getValue());
    }

    @Test
    public void aFilterAndASortChangeTheList() {
        openAppStats();
        // The installed-apps card opens the full list, which starts in the order Alpha, Beta,
        // Gamma.
        App.tap(activity, R.id.INSTALLED_constraint_layout);
        assertEquals(R.id.allAppsFragment, App.destination(activity));
        assertEquals(List.of("Alpha", "Beta", "Gamma"), shownNames());

        App.tap(activity, R.id.filter_btn_top);
        App.idle(500);
        // The bottom sheet is a child of the navigation host and is found by its tag; the 500 ms
        // idle before this lets it attach.
        AppsFiltersBottomSheet sheet = (AppsFiltersBottomSheet) host().getChildFragmentManager()
                .findFragmentByTag(AppsFiltersBottomSheet.Companion.getTAG());
        assertNotNull(sheet);
        // Sort by size (app, data and cache bytes): the largest first.
        App.click(sheet.requireView().findViewById(R.id.tv_SIZE));
        App.idle(500);
        // Totals of 130, 65 and 13 MB (Beta 10 + 2 + 1) put the apps in the order Gamma, Alpha,
        // Beta.
        assertEquals(List.of("Gamma", "Alpha", "Beta"), shownNames());
        // Show only apps of 50 MB or more.
        App.click(sheet.requireView().findViewById(R.id.tV_50MB));
        App.idle(500);
        // Beta's 13 MB is under 50 MB, so it drops out, while the size sort stays.
        assertEquals(List.of("Gamma", "Alpha"), shownNames());
        // The unused apps only: those with no screen time.
        App.click(sheet.requireView().findViewById(R.id.tv_UNUSED));
        App.idle(500);
        // The filters combine: Gamma is both unused and at least 50 MB, while Alpha and Beta have
        // screen time.
        assertEquals(List.of("Gamma"), shownNames());
    }

    /** The size threshold follows the chosen size kind, and a new kind measures every app again. */
    @Test
    public void theSizeThresholdMeasuresTheChosenSizeKind() {
        openAppStats();
        App.tap(activity, R.id.INSTALLED_constraint_layout);
        App.tap(activity, R.id.filter_btn_top);
        App.idle(500);
        View sheet = host().getChildFragmentManager().findFragmentByTag(AppsFiltersBottomSheet.Companion.getTAG()).requireView();
        App.click(sheet.findViewById(R.id.tv_SIZE));
        // Sorting by app bytes alone (90, 40 and 10 MB) keeps the same order as the totals.
        App.click(sheet.findViewById(R.id.tv_APP_SIZE));
        App.idle(500);
        assertEquals(List.of("Gamma", "Alpha", "Beta"), shownNames());
        // App bytes: only Gamma's 90 MB reaches 50 MB (Alpha has 40 MB, 65 MB in all).
        App.click(sheet.findViewById(R.id.tV_50MB));
        App.idle(500);
        assertEquals(List.of("Gamma"), shownNames());
        // Back to the total: Alpha's 65 MB is shown again.
        App.click(sheet.findViewById(R.id.tv_TOTALSIZE));
        App.idle(500);
        assertEquals(List.of("Gamma", "Alpha"), shownNames());
    }

    @Test
    public void uninstallingTwoSelectedAppsReachesTheResultWithBoth() {
        openAppStats();
        App.tap(activity, R.id.INSTALLED_constraint_layout);
        assertEquals(R.id.allAppsFragment, App.destination(activity));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        App.idle(500);
        // Rows 0 and 2 are Alpha and Gamma in the list's order.
        check(list, 0);
        check(list, 2);
        // The bottom bar starts the uninstall of the checked apps and leads to the uninstalling
        // screen.
        App.tap(activity, R.id.bottom_horizontal_bar);
        assertEquals(R.id.fragmentUninstalling, App.destination(activity));

        // The app requests one delete at a time, Alpha's first. Regaining window focus afterwards,
        // as when the system dialog closes, lets it go on to Gamma.
        uninstallAsTheSystemDoes(ALPHA);
        activity.onWindowFocusChanged(true);
        App.idle(500);
        uninstallAsTheSystemDoes(GAMMA);
        activity.onWindowFocusChanged(true);
        // runUntil returns whether the condition came true, so an uninstall that stalls fails
        // here.
        assertTrue(App.runUntil(() -> App.destination(activity) == R.id.appUninstallationDoneFragment));
        App.idle(1000);

        RecyclerView done = activity.findViewById(R.id.recyclerView_Successful);
        // Both removed packages appear as successful, both in the list view and in the view model.
        assertEquals(2, done.getAdapter().getItemCount());
        assertEquals(2, core().getSuccessfullyUninstalledItemsList().getValue().size());
    }

    @Test
    public void typingInTheSearchFiltersTheApps() {
        openAppStats();
        App.tap(activity, R.id.INSTALLED_constraint_layout);
        App.tap(activity, R.id.appbar_search_icon);
        assertEquals(R.id.appSearchFragment, App.destination(activity));
        RecyclerView results = activity.findViewById(R.id.recyclerView);
        // With nothing typed, all three apps are listed.
        assertEquals(3, results.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.search_bar_edit_text)).setText("AM");
        App.idle(100);
        // "Gamma" only, whatever the case typed.
        assertEquals(1, results.getAdapter().getItemCount());
        ((EditText) activity.findViewById(R.id.search_bar_edit_text)).setText("xyz");
        App.idle(100);
        // No app name contains xyz, so the no-result message shows.
        assertTrue(activity.findViewById(R.id.tv_no_search_found).isShown());
    }

    @Test
    public void anAppsDetailsPageLeadsToItsRelatedFolder() throws Exception {
        // The folder is named like the app and holds the two files that the related-folder screen
        // lists below.
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures/Beta");
        folder.mkdirs();
        new File(folder, "notes").createNewFile();
        new File(folder, "photo.jpg").createNewFile();
        // An earlier session of Beta, 6 h ago, before the one 40 minutes ago.
        session(BETA, System.currentTimeMillis() - 6 * 60 * MINUTE, 5 * MINUTE);
        openAppStats();
        App.tap(activity, R.id.INSTALLED_constraint_layout);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        App.idle(500);
        // Row 1 is Beta; its click area opens the details pager.
        tapRow(list, 1, R.id.item_app_list_app_click_area);
        assertEquals(R.id.appDetailsFragment, App.destination(activity));
        assertTrue(App.runUntil(() -> pageShowing("Beta") != null));

        View page = pageShowing("Beta");
        // Time spent is Beta's recorded 10 minutes, unchanged by the extra 5-minute session.
        assertEquals("10 " + activity.getString(R.string.min),
                ((TextView) page.findViewById(R.id.pager_item_time_spend_text)).getText().toString());
        // The text starts with the 40 minutes since Beta's latest session began, not the 6 h since
        // the earlier one.
        assertTrue(((TextView) page.findViewById(R.id.pager_item_times_open_text)).getText().toString().startsWith("40 m "));
        RecyclerView folders = page.findViewById(R.id.pager_item_apps_folder_recycler_view);
        assertEquals(1, folders.getAdapter().getItemCount());
        // View id 0 taps the folder row itself.
        tapRow(folders, 0, 0);
        assertEquals(R.id.relatedFoldersFragment, App.destination(activity));
        assertEquals("Beta", text(R.id.appbar_name));
        RecyclerView files = activity.findViewById(R.id.recyclerView);
        // The two rows are the folder's files, notes and photo.jpg.
        assertEquals(2, files.getAdapter().getItemCount());
        // A file opens in the app the user chooses, through the app's content URI.
        tapRow(files, 0, R.id.related_item_file_name);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the view intent as its EXTRA_INTENT, and that intent's data carries
        // the content scheme.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", view.getData().getScheme());
    }

    /** An app removed from the device while a details page is open: the tab strip follows the pages. */
    @Test
    public void anAppRemovedDuringTheDetailsLeavesATabAPage() {
        openAppStats();
        App.tap(activity, R.id.INSTALLED_constraint_layout);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        App.idle(500);
        tapRow(list, 1, R.id.item_app_list_app_click_area);
        assertTrue(App.runUntil(() -> pageShowing("Beta") != null));
        // There is one tab per installed app: Alpha, Beta and Gamma.
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());

        // Gamma is removed from the shadow package manager and the removal is broadcast, as
        // happens when a package leaves the device.
        shadowOf(app.getPackageManager()).removePackage(GAMMA);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + GAMMA)));
        App.idle(500);
        // Gamma's tab goes, leaving one tab for each of the two remaining apps.
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount());
    }

    /** The details pager's resumed page of the app (the pager keeps its neighbour pages too). */
    private View pageShowing(String appName) {
        // The primary navigation fragment is the details screen, and its child fragments are the
        // pager's pages; only the page on screen is resumed.
        for (Fragment f : host().getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            View v = f.getView();
            if (v != null && f.isResumed()
                    && appName.equals(((TextView) v.findViewById(R.id.pager_item_app_name)).getText().toString())) {
                return v;
            }
        }
        // Returns null while no matching page is resumed, which lets runUntil poll on it.
        return null;
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
    }

    /** Taps the row's view of the id (0: the row itself), as the user would. */
    private void tapRow(RecyclerView list, int position, int viewId) {
        // An exact 1080 × 1920 measure and layout make the RecyclerView bind its rows, so a view
        // holder exists for the position; a position outside that area would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        App.idle(1500);
        // View id 0 means the row itself; any other id clicks that child view of the row.
        App.click((viewId == 0 ? row : row.findViewById(viewId)));
        App.idle(500);
    }

    private void check(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Clicks the row's checkbox, which adds the app to the selection for uninstall.
        App.click(((CheckBox) row.findViewById(R.id.item_app_list_app_check_box)));
        App.idle(100);
    }

    /** The system's uninstall request for the package was started; the user confirms and the package goes. */
    private void uninstallAsTheSystemDoes(String packageName) {
        // Consumes the next started intent, so successive calls check successive requests; each
        // must be a delete of exactly this package.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertNotNull(request);
        assertEquals(Intent.ACTION_DELETE, request.getAction());
        assertEquals("package:" + packageName, request.getDataString());
        // Losing focus here, and regaining it in the caller, mirrors the system's confirmation
        // dialog covering the activity.
        activity.onWindowFocusChanged(false);
        shadowOf(app.getPackageManager()).removePackage(packageName);
        Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName));
        // The app's receivers get the removal broadcast just as they would for a real uninstall.
        app.sendBroadcast(removed);
        App.idle(200);
    }
}
