/*
 * Robolectric tests. Setup writes three files of known size under WhatsApp's media folder,
 * installs a launcher entry for com.whatsapp, marks the first run done, grants all-files access
 * and starts MainActivity on home. The tests drive the home pager's cleaner cards into
 * AppCleanerFragment and check its totals, rows and deletion against those files, using
 * App.runUntil to wait for each screen or state.
 */
package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.phonecleaner.testing.App;
import com.android.phonecleaner.testing.Apps;
import com.android.phonecleaner.testing.Device;
import com.android.phonecleaner.testing.Store;
import com.android.phonecleaner.ui.activity.MainActivity;
import com.android.phonecleaner.ui.fragment.cleaner_frags.AppCleanerFragment;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The home cleaner cards and the app cleaner they open (WhatsApp, the one app whose media folders the code knows). */
@RunWith(RobolectricTestRunner.class)
public class AppCleanerTest {

    private MainActivity activity;
    /**
     * The three files are kept so a test can check which ones a clean deleted and can find their
     * rows by size.
     */
    private File imageA;
    private File imageB;
    private File video;

    @Before
    public void whatsAppWithMediaThenHome() throws IOException {
        // SDK 35 reads WhatsApp's media under Android/media/com.whatsapp.
        File media = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media");
        // Images total 2048 + 4096 bytes = 6 KB and the video is 10240 bytes = 10 KB, so 16 KB in
        // all, as the assertions expect.
        imageA = write(new File(media, "WhatsApp Images/a.jpg"), 2048);
        imageB = write(new File(media, "WhatsApp Images/b.jpg"), 4096);
        video = write(new File(media, "WhatsApp Video/v.mp4"), 10240);
        Apps.installLauncherApp(RuntimeEnvironment.getApplication(), "com.whatsapp", "WhatsApp");
        Store.firstRunDone(RuntimeEnvironment.getApplication());
        Device.setAllFilesAccess(true);
        activity = App.start().get();
        App.runUntil(() -> App.destination(activity) == R.id.homeFragment);
    }

    /** WhatsApp card, then the scan: the folder size and one row per kind; expand Images, tick a.jpg, Clean. */
    @Test
    public void whatsAppCardOpensTheCleanerAndCleanDeletesTheTickedFileOnly() {
        ViewPager2 pager = activity.findViewById(R.id.pager2);
        // Page 1 of the card pager is the WhatsApp card; page returns null until the pager has
        // bound that position.
        App.runUntil(() -> pager.getAdapter() != null && page(pager, 1) != null);
        View card = page(pager, 1);
        assertEquals("WhatsApp Cleaner", ((TextView) card.findViewById(R.id.tv_item_cleaner_t1)).getText().toString());
        App.idle(1500);
        App.click(card.findViewById(R.id.btn_item_cleaner));
        App.runUntil(() -> App.destination(activity) == R.id.appCleanerFragment);
        assertEquals(R.id.appCleanerFragment, App.destination(activity));
        // Back within the first second, then 5 s at a person's pace, then the cleaner again: what the first
        // screen started (progress, result animation) ends with it, and nothing fails on the app's threads.
        java.util.List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught exceptions from any thread are collected instead of ending the run, and the
        // previous handler is restored in finally even if pace throws.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            App.pace(500);
            activity.getOnBackPressedDispatcher().onBackPressed();
            App.pace(5000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // An empty list prints as "[]", so any collected throwable fails this comparison and shows
        // up in the message.
        assertEquals("[]", uncaught.toString());
        assertEquals(R.id.homeFragment, App.destination(activity));
        // The pager is looked up again inside the wait, because after going back the earlier
        // reference may belong to a view that home no longer shows.
        App.runUntil(() -> {
            ViewPager2 shown = activity.findViewById(R.id.pager2);
            return shown != null && shown.getAdapter() != null && page(shown, 1) != null;
        });
        ViewPager2 cards = activity.findViewById(R.id.pager2);
        App.idle(1500);
        App.click(page(cards, 1).findViewById(R.id.btn_item_cleaner));
        App.runUntil(() -> App.destination(activity) == R.id.appCleanerFragment);
        assertEquals(R.id.appCleanerFragment, App.destination(activity));

        // The progress runs about 8 s, then the rows turn selectable and the title shows the size.
        App.runUntil(() -> AppCleanerFragment.Companion.isAllDone());
        App.idle(500);
        CollapsingToolbarLayout toolbar = activity.findViewById(R.id.collapsingToolbar);
        assertEquals("16 KB found", String.valueOf(toolbar.getTitle()));
        RecyclerView rows = activity.findViewById(R.id.rvAppCleanerList);
        // Before any card is expanded there is one row per media kind, Images and Videos.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Images", text(rows.getChildAt(0), R.id.tvCleanerCard));
        // Nothing is ticked yet: 0 bytes and 0 of the 2 files out of the 6 KB of images.
        assertEquals("0B/6.0 KB - 0/2 items", text(rows.getChildAt(0), R.id.tv3CleanerCard));
        assertEquals("Videos", text(rows.getChildAt(1), R.id.tvCleanerCard));

        // Expand Images: its two files follow it; tick a.jpg.
        App.click(rows.getChildAt(0).findViewById(R.id.clCleanerCard));
        App.idle(500);
        // The two card rows plus the two file rows of Images.
        assertEquals(4, rows.getAdapter().getItemCount());
        // Rows are matched by their size label. a.jpg shows "2 KB" and b.jpg "4 KB", so each label
        // is unique.
        View aRow = childFor(rows, imageA);
        App.click(aRow.findViewById(R.id.old_image_iv));
        App.idle(500);
        assertEquals("1 selected", String.valueOf(toolbar.getTitle()));

        App.tap(activity, R.id.btnCleanAppCleaner);
        // 16 KB minus a.jpg's 2 KB leaves 14 KB. Waiting on the title means the deletion has
        // finished before the file checks below.
        App.runUntil(() -> "14 KB found".equals(String.valueOf(toolbar.getTitle())));
        assertFalse(imageA.exists());
        assertTrue(imageB.exists());
        assertTrue(video.exists());
        assertEquals("14 KB found", String.valueOf(toolbar.getTitle()));
    }

    /** Images expanded while the analysis still runs: its file rows sit between the cards when the rows turn selectable. */
    @Test
    public void aCardExpandedDuringTheAnalysisStillEndsSelectable() {
        ViewPager2 pager = activity.findViewById(R.id.pager2);
        App.runUntil(() -> pager.getAdapter() != null && page(pager, 1) != null);
        App.idle(1500);
        App.click(page(pager, 1).findViewById(R.id.btn_item_cleaner));
        App.runUntil(() -> App.destination(activity) == R.id.appCleanerFragment);
        App.runUntil(() -> {
            RecyclerView shown = activity.findViewById(R.id.rvAppCleanerList);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2 && shown.getChildAt(0) != null;
        });
        RecyclerView rows = activity.findViewById(R.id.rvAppCleanerList);
        // The list already shows both cards while the analysis still runs, which is the state this
        // test needs.
        assertFalse(AppCleanerFragment.Companion.isAllDone());

        App.click(rows.getChildAt(0).findViewById(R.id.clCleanerCard));
        App.idle(500);
        // Expanding works during the analysis: the two file rows are inserted at once.
        assertEquals(4, rows.getAdapter().getItemCount());
        App.runUntil(() -> AppCleanerFragment.Companion.isAllDone());
        App.idle(500);
        assertEquals("16 KB found", String.valueOf(((CollapsingToolbarLayout) activity.findViewById(R.id.collapsingToolbar)).getTitle()));
        // The Clean button shows once the rows turn selectable, even with a card expanded during
        // the analysis.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnCleanAppCleaner).getVisibility());
    }

    /** A card whose app is missing says so and stays home. */
    @Test
    public void facebookCardWithoutFacebookSaysItIsNotInstalled() {
        ViewPager2 pager = activity.findViewById(R.id.pager2);
        App.runUntil(() -> pager.getAdapter() != null && page(pager, 1) != null);
        // Page 2 is the Facebook card. Jumping there without smooth scrolling lets it be bound
        // without waiting for an animation.
        pager.setCurrentItem(2, false);
        App.runUntil(() -> page(pager, 2) != null);
        App.idle(1500);
        App.click(page(pager, 2).findViewById(R.id.btn_item_cleaner));
        App.idle(500);
        // The leading quote mark is part of the toast text as the app shows it.
        assertEquals("\"This App is not Installed!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.homeFragment, App.destination(activity));
    }

    private static View page(ViewPager2 pager, int position) {
        // ViewPager2 holds its pages in an inner RecyclerView, its first child. A position not yet
        // bound gives a null holder, and the method returns null.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static View childFor(RecyclerView rows, File file) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView size = row.findViewById(R.id.old_image_size_tv);
            // Integer division turns 2048 bytes into "2 KB". A row without a size label, such as a
            // card, is skipped.
            if (size != null && size.getText().toString().equals((file.length() / 1024) + " KB")) {
                return row;
            }
        }
        // An AssertionError makes a missing row show up as a test failure.
        throw new AssertionError("no row for " + file);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static File write(File file, int bytes) throws IOException {
        // Missing folders are created first. The file then gets exactly the given number of zero
        // bytes, so its length equals that count.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }
}
