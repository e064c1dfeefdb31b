/*
 * Drives the app's media screens end to end against five files of known size, written to mounted
 * shared storage before each test: three images (6 MB, 1 MB and a 2 MB PNG dated 40 days back),
 * one 3 MB video and one 1 MB song. Each test calls openMediaFromHome, which starts MainActivity,
 * reaches home, opens the media card and waits for the analysis layout. The tests then check the
 * totals for each kind, the large-image list, the photo-only folder list ordered by size, or
 * deletion from the image viewer. Preferences are cleared in setup, so every test starts from the
 * same stored state.
 */
package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.datastore.PreferenceDataStore;
import com.android.phonecleaner.testing.App;
import com.android.phonecleaner.testing.Device;
import com.android.phonecleaner.testing.Prefs;
import com.android.phonecleaner.testing.Screens;
import com.android.phonecleaner.ui.activity.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Media analyzer, large files, folder filters and the viewer, from the app's start through home's
 * media card, on files laid on the shared storage.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * 1,048,576 bytes. The int product is widened to long, so sizes such as 6 * MB (6,291,456
     * bytes) use long arithmetic.
     */
    private static final long MB = 1024 * 1024;
    /**
     * 86,400,000 ms. The 24L keeps the whole product in long.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * These are kept in fields so that a test can later check which of the files is gone from
     * disk.
     */
    private File bigPhoto;
    private File smallPhoto;
    private File oldPhoto;
    private File video;
    private File song;

    @Before
    public void layMediaOnStorage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Stored preferences are cleared first, so flags set by an earlier test cannot leak into
        // this one.
        Prefs.clear(context);
        PreferenceDataStore store = new PreferenceDataStore(context);
        // The data-store setters are suspend functions, so each one runs under runBlocking, with
        // the lambda receiving the coroutine scope and continuation. Both setters finish before
        // any activity is started, which is why openMediaFromHome can expect the start to land on
        // home.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> store.editFirstTimeOpen(false, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> store.setIsOnBoarding(false, c));
        // Storage is mounted and all-files access is granted before any file is written or the
        // analyzer runs.
        Device.mountPrimaryStorage();
        Device.setAllFilesAccess(true);
        File root = Environment.getExternalStorageDirectory();
        // The Camera folder holds 6 MB + 1 MB = 7 MB of photos, the larger of the two photo
        // folders.
        bigPhoto = write(new File(root, "DCIM/Camera/big.jpg"), 6 * MB);
        smallPhoto = write(new File(root, "DCIM/Camera/small.jpg"), MB);
        oldPhoto = write(new File(root, "Pictures/Album/old.png"), 2 * MB);
        // Backdates this file by 40 days (40 × 86,400,000 = 3,456,000,000 ms). Setup fails if the
        // file system refuses the new time.
        assertTrue(oldPhoto.setLastModified(System.currentTimeMillis() - 40 * DAY));
        video = write(new File(root, "Movies/clip.mp4"), 3 * MB);
        song = write(new File(root, "Music/song.mp3"), MB);
    }

    @Test
    public void analyzerSumsEachKind() {
        MainActivity activity = openMediaFromHome();

        // Three images total 6 + 1 + 2 = 9 MB, shown as count 3, size 9 and unit MB. The single
        // video is 3 MB and the single song is 1 MB.
        assertEquals("3", text(activity, R.id.images_count_tv));
        assertEquals("9", text(activity, R.id.images_size_tv));
        assertEquals("MB", text(activity, R.id.images_size_unit_tv));
        assertEquals("1", text(activity, R.id.videos_count_tv));
        assertEquals("3", text(activity, R.id.videos_size_tv));
        assertEquals("1", text(activity, R.id.audios_count_tv));
        assertEquals("1", text(activity, R.id.audios_size_tv));
    }

    @Test
    public void largeImagesListsOnlyPhotosOverFiveMegabytes() {
        MainActivity activity = openMediaFromHome();

        App.tap(activity, R.id.large_photos_parent_layout);
        assertTrue(App.runUntil(() -> App.destination(activity) == R.id.largeImagesFragment));
        RecyclerView list = activity.findViewById(R.id.large_images_rv);
        // Waits until the adapter has rows. The idle that follows lets the list bind them before
        // they are read.
        App.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        App.idle(500);

        List<String> names = new ArrayList<>();
        for (View row : Screens.rows(list)) {
            names.add(Screens.text(row, R.id.large_image_name_tv));
        }
        // Only big.jpg is over 5 MB; small.jpg (1 MB) and old.png (2 MB) are below it.
        assertEquals(List.of("big.jpg"), names);
    }

    @Test
    public void folderListIsFilteredToPhotosAndSortedBySize() {
        MainActivity activity = openMediaFromHome();

        App.tap(activity, R.id.show_all_folders_btn);
        assertTrue(App.runUntil(() -> App.destination(activity) == R.id.allMediaFragment));
        App.tap(activity, R.id.filter_clickable_view);
        assertTrue(App.runUntil(() -> App.destination(activity) == R.id.filtersBottomSheet));
        // Photos only, sorted by size (the sheet starts on all media, by size).
        Dialog sheet = ShadowDialog.getLatestDialog();
        App.idle(1500);
        App.click(sheet.findViewById(R.id.photos_filter_chip));
        App.idle(500);
        // Cancelling the sheet returns to the folder list, which must then show the filtered
        // result.
        sheet.cancel();
        assertTrue(App.runUntil(() -> App.destination(activity) == R.id.allMediaFragment));
        RecyclerView list = activity.findViewById(R.id.all_media_rv);
        // Waits until the filter has cut the list down to the two folders that hold photos.
        App.runUntil(() -> folders(list).size() == 2);

        // Camera (7 MB) before Album (2 MB); Movies and Music hold no photos.
        assertEquals(List.of("Camera", "Album"), folders(list));
    }

    @Test
    public void viewerDeletesTheShownPhoto() {
        MainActivity activity = openMediaFromHome();

        App.tap(activity, R.id.large_photos_parent_layout);
        assertTrue(App.runUntil(() -> App.destination(activity) == R.id.largeImagesFragment));
        RecyclerView list = activity.findViewById(R.id.large_images_rv);
        App.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        App.idle(1500);
        // The first row is big.jpg, the only large image, so the viewer opens on that file.
        App.click(Screens.rows(list).get(0).findViewById(R.id.large_image_expand_btn));
        assertTrue(App.runUntil(() -> App.destination(activity) == R.id.imageDisplayFragment));

        App.idle(1500);
        App.tap(activity, R.id.delete_large_images_btn_layout);
        App.idle(1500);
        // Confirms the deletion in the dialog that the delete button opened.
        App.click(ShadowDialog.getLatestDialog().findViewById(R.id.delete_btn));
        // The deletion can finish after the click returns, so the test waits for the file to
        // disappear before asserting.
        App.runUntil(() -> !bigPhoto.exists());

        assertFalse(bigPhoto.exists());
        // Because small.jpg is still there, only the photo shown in the viewer was removed.
        assertTrue(smallPhoto.exists());
    }

    /**
     * Collects folder names in row order, so the assertion also checks the order by size.
     */
    private static List<String> folders(RecyclerView list) {
        List<String> folders = new ArrayList<>();
        for (View row : Screens.rows(list)) {
            folders.add(Screens.text(row, R.id.folder_name_tv));
        }
        return folders;
    }

    /** Starts the app (first run done), lands on home and opens the media card; waits for the analysis. */
    private static MainActivity openMediaFromHome() {
        MainActivity activity = App.start().get();
        assertTrue(App.runUntil(() -> App.destination(activity) == R.id.homeFragment));
        App.tap(activity, R.id.media_btn);
        assertTrue(App.runUntil(() -> App.destination(activity) == R.id.mediaFragment));
        // The analysis can take longer than one runUntil wait, so the wait is repeated until the
        // layout shows or 60 s of wall-clock time pass. The assertion after the loop fails the
        // test on timeout.
        long end = System.currentTimeMillis() + 60000;
        while (!shown(activity, R.id.media_data_layout) && System.currentTimeMillis() < end) {
            App.runUntil(() -> shown(activity, R.id.media_data_layout));
        }
        assertTrue(shown(activity, R.id.media_data_layout));
        return activity;
    }

    private static boolean shown(MainActivity activity, int id) {
        // The view is null when the id is not in the current view tree, and that case counts as
        // not shown.
        View view = activity.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    private static String text(MainActivity activity, int id) {
        // An id missing from the activity throws a NullPointerException here, which fails the test
        // at that check.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Creates parent folders as needed. setLength gives the file its exact byte size without
     * writing any content, and the file is returned so each field can be set in one line.
     */
    private static File write(File file, long size) throws IOException {
        file.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(size);
        }
        return file;
    }
}
