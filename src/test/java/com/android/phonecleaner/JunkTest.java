/*
 * Lays one file or folder for each kind of junk on mounted shared storage and installs a
 * launchable app, then drives the junk scan from home to its review list. One test reads every
 * category by expanding each row. One selects categories, confirms, and checks which files the
 * clean deleted or kept. One opens the result screen directly with a byte count. The private
 * helpers share the activity field set by scanFromHomeCard, so tests call that first.
 */
package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.testing.Device;
import com.android.phonecleaner.testing.Screens;
import com.android.phonecleaner.ui.activity.MainActivity;
import com.android.phonecleaner.utils.AkPref;
import com.android.phonecleaner.utils.Extensions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Junk scan -> review -> clean -> result, from MainActivity, on files laid on the shared storage. */
@RunWith(RobolectricTestRunner.class)
public class JunkTest {

    /**
     * Handles kept from setup so the clean test can check, file by file, what was deleted and what
     * survived.
     */
    private File apk;
    private File thumbnails;
    private File emptyFolder;
    private File hiddenJunk;
    private File tempFolder;
    private File appFolder;
    private File download;
    private MainActivity activity;

    @Before
    public void layJunkOnStorage() throws IOException {
        Extensions.INSTANCE.setLastClickTime(0L); // the click debounce outlives a test; the clock does not
        // Storage is mounted and all-files access granted before any file is written, so the files
        // below exist before the app's scan starts.
        Device.mountPrimaryStorage();
        Device.setAllFilesAccess(true);
        File root = Environment.getExternalStorageDirectory();
        apk = write(new File(root, "Apks/game.apk"), 3000);
        thumbnails = new File(root, "DCIM/.thumbnails");
        write(new File(thumbnails, "t1.jpg"), 100);
        emptyFolder = new File(root, "Empty");
        // mkdirs returns false if the folder already exists, so this also checks that each test
        // starts on empty storage.
        assertTrue(emptyFolder.mkdirs());
        hiddenJunk = write(new File(root, "Misc/player.exo"), 700);
        tempFolder = new File(root, "Editor/.temp");
        write(new File(tempFolder, "draft.tmp"), 500);
        appFolder = new File(root, "YouTube/Media");
        write(new File(appFolder, "clip.mp4"), 900);
        download = write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "manual.pdf"), 400);
        // The label matches the YouTube folder laid above, which the scan then reports under app
        // data as "Media".
        installLaunchableApp("com.google.android.youtube", "YouTube");
    }

    @Test
    public void scanFindsEachKindOfJunk() throws Exception {
        RecyclerView list = scanFromHomeCard();

        // Categories start collapsed, so the file names can only be read after every one is
        // opened.
        Map<String, List<String>> review = expandAllCategories(list);
        assertTrue(review.get(string(R.string.installation_files_apks)).contains("game.apk"));
        assertTrue(review.get(string(R.string.thumbnails)).contains(".thumbnails"));
        assertTrue(review.get(string(R.string.empty_folders)).contains("Empty"));
        assertTrue(review.get(string(R.string.visible_caches)).contains(".temp"));
        // A hidden file outside the temp folder, player.exo, is expected under the same
        // visible-caches category as the .temp folder.
        assertTrue(review.get(string(R.string.visible_caches)).contains("player.exo"));
        assertTrue(review.get(string(R.string.app_data)).contains("Media"));
        assertTrue(review.get(string(R.string.downloads)).contains("manual.pdf"));
    }

    @Test
    public void cleaningRemovesTheSelectedAndLeavesTheRest() throws Exception {
        RecyclerView list = scanFromHomeCard();
        // Caches and empty folders come preselected; the user adds the APKs and the app data.
        tapCategory(list, string(R.string.installation_files_apks));
        tapCategory(list, string(R.string.app_data));
        Screens.wait(Duration.ofMillis(500));
        // The fully qualified App is used because this class also works through Screens.
        com.android.phonecleaner.testing.App.click(activity.findViewById(R.id.complete_cleaning_btn));

        // App data is a "files to review" category: the user confirms first.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertTrue(confirm.isShowing());
        Screens.wait(Duration.ofMillis(500));
        com.android.phonecleaner.testing.App.click(confirm.findViewById(R.id.delete_btn));
        // Right after the dialog's delete, the screen is the cleaning screen; the result screen
        // follows later.
        assertEquals(R.id.cleaningJunkFragment, Screens.currentScreen(activity));

        Screens.runUntil(() -> Screens.currentScreen(activity) == R.id.cleaningResultFragment, 30);
        // Deleted: the tapped APK and app-data folder, plus the preselected caches and empty
        // folder. Kept: downloads and thumbnails, which were never selected.
        assertFalse(apk.exists());
        assertFalse(tempFolder.exists());
        assertFalse(hiddenJunk.exists());
        assertFalse(emptyFolder.exists());
        assertFalse(appFolder.exists());
        assertTrue(download.exists());
        assertTrue(thumbnails.exists());
        AkPref pref = new AkPref(activity);
        // A finished clean stores a positive time under the junk-clean key.
        assertTrue(pref.getLong(pref.getJunkCleanTimeKey()) > 0);
    }

    @Test
    public void resultShowsTheFreedSize() throws Exception {
        // The result screen is reached by direct navigation with its argument, without scanning
        // first.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle cleaned = new Bundle();
        // 1,572,864 bytes is 1.5 × 1,048,576, which the screen is expected to show as "1.5MB".
        cleaned.putLong("totalCleaned", 1_572_864L);
        Screens.navController(activity).navigate(R.id.cleaningResultFragment, cleaned);
        Screens.wait(Duration.ofMillis(500));

        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains(string(R.string.you_cleaned) + " 1.5MB"));
    }

    /** Opens the junk scan as the home card does and lets it run to the review list. */
    private RecyclerView scanFromHomeCard() throws InterruptedException {
        // Marking the first run done makes the start go to home, not to the first-run flow.
        com.android.phonecleaner.testing.Store.firstRunDone(org.robolectric.RuntimeEnvironment.getApplication());
        activity = com.android.phonecleaner.testing.App.start().get();
        com.android.phonecleaner.testing.App.runUntil(() -> Screens.currentScreen(activity) == R.id.homeFragment);
        // While home's own junk scan runs, its progress bar stands in the clean button's place and opens the scan too.
        com.android.phonecleaner.testing.App.tap(activity,
                activity.findViewById(R.id.clean_btn).isShown() ? R.id.clean_btn : R.id.clean_btn_progressBar);
        // The wait ends on the review screen, then junk_rv must be shown before it is returned.
        Screens.runUntil(() -> Screens.currentScreen(activity) == R.id.quickCleanFragment, 60);
        Screens.wait(Duration.ofMillis(500));
        com.android.phonecleaner.testing.App.waitUntilShown(activity, R.id.junk_rv);
        return activity.findViewById(R.id.junk_rv);
    }

    /** Opens every category with its arrow and reads the file names under each category name. */
    private Map<String, List<String>> expandAllCategories(RecyclerView list) {
        // Clicking an arrow changes the list's rows, so each pass stops after one click and
        // rereads the rows. The loop ends after a full pass finds no arrow at rotation 0, taken
        // here as unopened.
        boolean opened = true;
        while (opened) {
            opened = false;
            for (View row : Screens.rows(list)) {
                View arrow = row.findViewById(R.id.down_arrow_parent);
                if (arrow != null && arrow.getRotation() == 0F) {
                    com.android.phonecleaner.testing.App.click(arrow);
                    Screens.wait(Duration.ofMillis(300));
                    opened = true;
                    break;
                }
            }
        }
        // LinkedHashMap keeps categories in list order. A repeated category name would replace the
        // earlier list.
        Map<String, List<String>> review = new LinkedHashMap<>();
        List<String> files = null;
        // A row with a category name starts a new list; each later file-name row is added to the
        // most recent category's list.
        for (View row : Screens.rows(list)) {
            String category = Screens.text(row, R.id.parent_junk_name);
            if (category != null) {
                files = new ArrayList<>();
                review.put(category, files);
            } else if (Screens.text(row, R.id.child_junk_name_tv) != null) {
                files.add(Screens.text(row, R.id.child_junk_name_tv));
            }
        }
        return review;
    }

    /**
     * The short wait comes before the rows are read, so an earlier click has time to change the
     * list.
     */
    private void tapCategory(RecyclerView list, String name) {
        Screens.wait(Duration.ofMillis(300));
        for (View row : Screens.rows(list)) {
            if (name.equals(Screens.text(row, R.id.parent_junk_name))) {
                com.android.phonecleaner.testing.App.click(row);
                return;
            }
        }
        // A missing category fails the test at once instead of being silently skipped.
        throw new AssertionError("no category " + name);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /**
     * Missing parent folders are created; the file is filled with the given number of zero bytes.
     */
    private static File write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /** An installed app the user can launch, as the app-folder scan looks for. */
    private static void installLaunchableApp(String packageName, String label) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        var packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.installPackage(info);
        // The activity gets a MAIN intent filter with the LAUNCHER category, so a query for
        // launcher activities returns this package.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packageManager.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(main, launcher);
    }
}
