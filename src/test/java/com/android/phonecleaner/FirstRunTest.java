package com.android.phonecleaner;

import static org.junit.Assert.assertEquals;

import com.android.phonecleaner.testing.App;
import com.android.phonecleaner.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first-run flow and the start that follows it. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Test
    public void firstRunGoesThroughOnboardingAndFirstCleanUp() {
        MainActivity activity = App.start().get();
        App.idle(15000);
        App.tap(activity, R.id.splash_get_started_btn);
        App.idle(2000);
        assertEquals(R.id.onBoardingFragment, App.destination(activity));
        App.tap(activity, R.id.tvNext);
        App.idle(2000);
        assertEquals(R.id.firstCleanUpFragment, App.destination(activity));
        App.tap(activity, R.id.start_scanning_btn);
        App.idle(3000);
        assertEquals(R.id.permissionFragment, App.destination(activity));
    }
}
