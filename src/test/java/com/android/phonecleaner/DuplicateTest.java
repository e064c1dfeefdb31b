/*
 * Tests the duplicate remover from the home card through its hub, its per-kind scan lists and the
 * delete confirmation, using files written to shared storage and contacts served by a test
 * contacts provider. The @Before step grants all-files access and marks onboarding done, so
 * openHub() can reach the hub from home. For a kind, openKind() taps its tab and waits for the
 * scan to finish. groups() then splits the list into header-keyed groups, the test ticks or
 * unticks rows, and deleteChosen() confirms and returns to the hub. The file test reuses one hub
 * across every kind, relying on each delete to land back on it.
 */
package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.datastore.PreferenceDataStore;
import com.android.phonecleaner.testing.App;
import com.android.phonecleaner.testing.Device;
import com.android.phonecleaner.testing.Screens;
import com.android.phonecleaner.testing.TestContactsProvider;
import com.android.phonecleaner.ui.activity.MainActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Home's duplicate card -> the hub -> one kind's scan, review and delete, on files and contacts the test makes. */
@RunWith(RobolectricTestRunner.class)
public class DuplicateTest {

    /**
     * Set by openHub() and read by all the helpers that tap or look up views.
     */
    private MainActivity activity;
    /**
     * External storage root; lay() and write() place the test files under it.
     */
    private File root;

    @Before
    public void returningUserWithStorageAccess() throws InterruptedException {
        Device.mountPrimaryStorage();
        Device.setAllFilesAccess(true);
        Context context = RuntimeEnvironment.getApplication();
        PreferenceDataStore store = new PreferenceDataStore(context);
        // Both store edits are suspend functions, so runBlocking waits for them to finish before
        // the activity starts and reads them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.editFirstTimeOpen(false, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.setIsOnBoarding(false, cont));
        root = Environment.getExternalStorageDirectory();
    }

    /**
     * For each file kind: three copies and two copies of one content each are grouped (files of other kinds and unique
     * files are not), the copies after the first come selected; the user keeps one more copy, deletes, and exactly the
     * still-selected copies are gone.
     */
    @Test
    public void eachFileKindGroupsItsCopiesAndDeletesTheChosenOnes() throws IOException {
        // LinkedHashMap keeps the tabs in insertion order, so the kinds are visited from images to
        // other files on the same hub.
        Map<Integer, List<List<File>>> kinds = new LinkedHashMap<>();
        // Each lay() call yields [three copies, two copies, one unique file] for one tab.
        kinds.put(R.id.scanImgTab, lay("DCIM/a.jpg", "Pictures/a.jpg", "Download/a-copy.jpg", "DCIM/b.png", "Pictures/b.png", "DCIM/c.jpg"));
        kinds.put(R.id.scanAudiaTab, lay("Music/a.mp3", "Download/a.mp3", "Ringtones/a.mp3", "Music/b.wav", "Download/b.wav", "Music/c.ogg"));
        kinds.put(R.id.scanVideoTab, lay("Movies/a.mp4", "Download/a.mp4", "DCIM/a.mp4", "Movies/b.mkv", "Download/b.mkv", "Movies/c.3gp"));
        kinds.put(R.id.scanDocsTab, lay("Documents/a.pdf", "Download/a.pdf", "Documents/old/a.pdf", "Documents/b.txt", "Download/b.txt", "Documents/c.docx"));
        kinds.put(R.id.scanOtherFilesTab, lay("Backup/a.zip", "Download/a.zip", "Backup/old/a.zip", "Backup/b.json", "Download/b.json", "Backup/c.log"));
        // Same bytes as the images, under another kind: not an image, and alone among the audio files.
        write(new File(root, "Music/a-image.mp3"), "content of a.jpg");

        openHub();
        for (Map.Entry<Integer, List<List<File>>> kind : kinds.entrySet()) {
            List<File> three = kind.getValue().get(0);
            List<File> two = kind.getValue().get(1);
            File unique = kind.getValue().get(2).get(0);

            // Opened from the hub that the previous iteration's deleteChosen() returned to.
            RecyclerView list = openKind(kind.getKey());
            Map<String, List<View>> groups = groups(list);
            assertEquals(2, groups.size());
            Set<Set<String>> found = new HashSet<>();
            for (List<View> rows : groups.values()) {
                found.add(paths(rows));
                // Exactly one row in each group is left unticked: the copy that is kept by
                // default.
                assertEquals(1, rows.stream().filter(row -> !checkBox(row).isChecked()).count());
            }
            assertEquals(new HashSet<>(Arrays.asList(pathsOf(three), pathsOf(two))), found);

            // The user keeps one of the preselected copies of the three.
            List<View> threeRows = groups.values().stream().filter(rows -> rows.size() == 3).findFirst().get();
            View kept = threeRows.stream().filter(row -> checkBox(row).isChecked()).findFirst().get();
            App.idle(500);
            App.click(checkBox(kept));
            assertFalse(checkBox(kept).isChecked());
            Set<String> chosen = new HashSet<>();
            for (List<View> rows : groups.values()) {
                rows.stream().filter(row -> checkBox(row).isChecked()).forEach(row -> chosen.add(path(row)));
            }
            // One ticked copy left in the three group plus one in the two group.
            assertEquals(2, chosen.size());

            deleteChosen();

            for (File file : concat(three, two)) {
                // A file must exist exactly when it was not ticked; the path string is included as
                // the assertion message.
                assertEquals(file.getPath(), !chosen.contains(file.getPath()), file.exists());
            }
            assertTrue(unique.exists());
        }
        // Its bytes match the image copies, but it was never grouped under images or audio, so no
        // delete touched it.
        assertTrue(new File(root, "Music/a-image.mp3").exists());
    }

    /**
     * Contacts are read from the contacts provider and grouped by their normalized number, however
     * they are written; delete removes the pre-selected repeats the user left ticked.
     */
    @Test
    public void contactsAreGroupedByTheirNormalizedNumberAndTheRepeatDeleted() {
        // Registers the test provider under the contacts authority, so the app's contact queries
        // are answered by it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        TestContactsProvider contacts = Robolectric.setupContentProvider(TestContactsProvider.class, ContactsContract.AUTHORITY);
        // Ann, Ann (work) and Eve Old share the normalized number +15550100 and form one group;
        // Bob's number is unique, and Carl has no normalized number, so neither is grouped.
        addContact("Ann", "+1 555-0100", "+15550100");
        addContact("Ann (work)", "(555) 0100", "+15550100");
        addContact("Bob", "555-0199", "+15550199");
        addContact("Carl", "+1 555-0100 ext", null);
        addContact("Eve Old", "555 0100", "+15550100");

        openHub();
        RecyclerView list = openKind(R.id.scanContactsTab);
        Map<String, List<View>> groups = groups(list);
        assertEquals(1, groups.size());
        List<View> rows = groups.values().iterator().next();
        Set<String> names = new HashSet<>();
        View eve = null;
        for (View row : rows) {
            String name = ((TextView) row.findViewById(R.id.fileName)).getText().toString();
            names.add(name);
            eve = name.equals("Eve Old") ? row : eve;
        }
        // Only the three contacts sharing a normalized number appear.
        assertEquals(new HashSet<>(Arrays.asList("Ann", "Ann (work)", "Eve Old")), names);

        // A repeat the user unticks stays.
        assertTrue(checkBox(eve).isChecked());
        App.click(checkBox(eve));
        assertFalse(checkBox(eve).isChecked());
        deleteChosen();
        // Of the two remaining ticked repeats, only Ann (work) was ticked, so it alone is removed;
        // Eve Old stays because it was unticked.
        assertEquals(Arrays.asList("Ann", "Bob", "Carl", "Eve Old"), contacts.names());
    }

    /** The hub shows used and free storage, and a pie of used against free that makes 100 %. */
    @Test
    public void hubShowsUsedAndFreeStorage() {
        openHub();
        // Click listeners on the image tab are taken as the sign that the hub has finished setting
        // itself up.
        App.runUntil(() -> activity.findViewById(R.id.scanImgTab).hasOnClickListeners());
        assertTrue(((TextView) activity.findViewById(R.id.used_space_tv)).getText().length() > 0);
        assertTrue(((TextView) activity.findViewById(R.id.free_space_tv)).getText().length() > 0);
        PieChart pie = activity.findViewById(R.id.pieChart_view);
        IPieDataSet slices = pie.getData().getDataSet();
        assertEquals(2, slices.getEntryCount());
        // The two slices, used and free, must add up to exactly 100.
        assertEquals(100f, slices.getEntryForIndex(0).getY() + slices.getEntryForIndex(1).getY(), 0f);
        assertTrue(pie.getCenterText().toString().endsWith("%\n" + activity.getString(R.string.used)));
    }

    private void openHub() {
        activity = App.start().get();
        App.runUntil(() -> App.destination(activity) == R.id.homeFragment);
        App.tap(activity, R.id.duplicate_remover_btn);
        App.runUntil(() -> App.destination(activity) == R.id.duplicateFileRemover);
        assertEquals(R.id.duplicateFileRemover, App.destination(activity));
    }

    /** Taps the kind's tab on the hub and waits for its scan to end. */
    private RecyclerView openKind(int tabId) {
        // The tab must exist and be clickable before the tap; on a reused hub it may not be ready
        // yet.
        App.runUntil(() -> activity.findViewById(tabId) != null && activity.findViewById(tabId).hasOnClickListeners());
        App.tap(activity, tabId);
        // Checked right after the tap, so navigation must happen synchronously with it.
        assertEquals(R.id.duplicateSubFragment, App.destination(activity));
        String delete = activity.getString(R.string.deleteText);
        // runUntil returns whether the condition was met; the bottom bar reading the delete label
        // is taken as the end of the scan.
        assertTrue(App.runUntil(() -> {
            TextView heading = activity.findViewById(R.id.bottomViewHeading);
            return heading != null && delete.contentEquals(heading.getText());
        }));
        return activity.findViewById(R.id.duplicate_rv);
    }

    /** Taps delete, confirms, and waits to be back on the hub. */
    private void deleteChosen() {
        App.tap(activity, R.id.bottomView);
        // The most recent dialog must be the delete confirmation opened by the tap.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertTrue(confirm.isShowing());
        App.idle(1500);
        App.click(confirm.findViewById(R.id.delete_btn));
        // Deletion ends by navigating back to the hub, which the next kind in the file test relies
        // on.
        App.runUntil(() -> App.destination(activity) == R.id.duplicateFileRemover);
        assertEquals(R.id.duplicateFileRemover, App.destination(activity));
    }

    /** The list's groups: each header's text and the rows under it. */
    private static Map<String, List<View>> groups(RecyclerView list) {
        Map<String, List<View>> groups = new LinkedHashMap<>();
        List<View> current = null;
        for (View row : Screens.rows(list)) {
            View heading = row.findViewById(R.id.heading);
            if (heading != null) {
                current = new ArrayList<>();
                groups.put(((TextView) heading).getText().toString(), current);
            } else {
                // The first row must be a header, otherwise there is no group to add to.
                assertNotNull("a row before any group header", current);
                current.add(row);
            }
        }
        return groups;
    }

    private static CheckBox checkBox(View row) {
        return row.findViewById(R.id.checkBox);
    }

    private static String path(View row) {
        return ((TextView) row.findViewById(R.id.filePath)).getText().toString();
    }

    private static Set<String> paths(List<View> rows) {
        Set<String> paths = new HashSet<>();
        rows.forEach(row -> paths.add(path(row)));
        return paths;
    }

    /**
     * Uses absolute paths so the sets can be compared with the paths shown in the rows.
     */
    private static Set<String> pathsOf(List<File> files) {
        Set<String> paths = new HashSet<>();
        files.forEach(file -> paths.add(file.getAbsolutePath()));
        return paths;
    }

    private static List<File> concat(List<File> a, List<File> b) {
        List<File> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    /** Lays three copies of one content, two of another and one unique file: [[three], [two], [unique]]. */
    private List<List<File>> lay(String a1, String a2, String a3, String b1, String b2, String c) throws IOException {
        List<File> three = new ArrayList<>();
        for (String name : new String[] {a1, a2, a3}) {
            three.add(write(new File(root, name), "content of " + new File(a1).getName()));
        }
        List<File> two = new ArrayList<>();
        for (String name : new String[] {b1, b2}) {
            two.add(write(new File(root, name), "content of " + new File(b1).getName() + " which is longer"));
        }
        List<File> unique = new ArrayList<>();
        unique.add(write(new File(root, c), "content of " + c));
        return Arrays.asList(three, two, unique);
    }

    /**
     * Creates missing parent folders before writing; an existing file is overwritten.
     */
    private static File write(File file, String content) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Inserts one phone row; passing null for normalized stores no normalized number, as is done
     * for Carl.
     */
    private static void addContact(String name, String number, String normalized) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, name);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
        values.put(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER, normalized);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, values);
    }
}
