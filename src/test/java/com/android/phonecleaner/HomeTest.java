package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.widget.TextView;

import java.io.File;

import com.android.phonecleaner.testing.App;
import com.android.phonecleaner.testing.Device;
import com.android.phonecleaner.testing.Store;
import com.android.phonecleaner.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The home dashboard, reached from the app's start after the first run. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static final int GIB_BLOCKS = (1 << 30) / ShadowStatFs.BLOCK_SIZE;

    private MainActivity activity;

    @Before
    public void startAtHome() throws java.io.IOException {
        // One installation file for home's own scan to find.
        File apk = new File(Environment.getExternalStorageDirectory(), "Apks/game.apk");
        apk.getParentFile().mkdirs();
        java.nio.file.Files.write(apk.toPath(), new byte[3000]);
        // Data partition 16 GiB with 6 available, system partition 4 GiB with 1 available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 * GIB_BLOCKS, 6 * GIB_BLOCKS, 6 * GIB_BLOCKS);
        ShadowStatFs.registerStats(Environment.getRootDirectory(), 4 * GIB_BLOCKS, GIB_BLOCKS, GIB_BLOCKS);
        Store.firstRunDone(RuntimeEnvironment.getApplication());
        Device.setAllFilesAccess(true);
        activity = App.start().get();
        App.runUntil(() -> App.destination(activity) == R.id.homeFragment);
        App.idle(2500);
    }

    @Test
    public void homeShowsStorageComputedFromThePartitions() {
        assertEquals(R.id.homeFragment, App.destination(activity));
        // Used: 10 GiB of data plus 3 GiB of system; free: the other 7 of the 20 GiB.
        assertEquals("13GB", ((TextView) activity.findViewById(R.id.used_space_tv)).getText().toString());
        assertEquals("7", ((TextView) activity.findViewById(R.id.free_space_tv)).getText().toString());
        assertEquals("GB", ((TextView) activity.findViewById(R.id.free_space_unit_tv)).getText().toString());
    }

    /** Home's own scan, at a person's pace from the start, ends before its bar (which waits for it): the Clean button then opens the junk scan. */
    @Test
    public void cleanButtonShowsWhenHomesScanEnds() {
        MainActivity paced = App.start().get();
        for (int step = 0; step < 300; step++) {
            App.pace(100);
            TextView status = paced.findViewById(R.id.textView10);
            if (status != null && status.getText().toString().equals(paced.getString(R.string.remove_junk_files))) {
                break;
            }
        }
        App.pace(1000);
        App.tap(paced, R.id.clean_btn);
        App.runUntil(() -> App.destination(paced) == R.id.quickCleanFragment);
        assertEquals(R.id.quickCleanFragment, App.destination(paced));
    }

    /** Settings, language, French, Apply: the choice is stored and the next start runs in French. */
    @Test
    public void languageChoiceIsStoredAndTheAppFollowsIt() {
        App.tap(activity, R.id.settings_btn);
        App.runUntil(() -> App.destination(activity) == R.id.settingFragment);
        App.tap(activity, R.id.language_btn);
        App.runUntil(() -> App.destination(activity) == R.id.onBoardingFragment);
        androidx.recyclerview.widget.RecyclerView languages = activity.findViewById(R.id.language_rv);
        App.idle(500);
        App.click(languages.getChildAt(1).findViewById(R.id.viewLangItem));
        App.tap(activity, R.id.tvNext);
        assertEquals(1, activity.getSharedPreferences("PC_SP_File", 0).getInt("Language_Index", -1));

        MainActivity again = App.start().get();
        App.runUntil(() -> App.destination(again) == R.id.homeFragment);
        assertEquals("fr", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        App.tap(again, R.id.settings_btn);
        App.runUntil(() -> App.destination(again) == R.id.settingFragment);
        assertEquals("French", ((TextView) again.findViewById(R.id.language_value_tv)).getText().toString());
    }
}
