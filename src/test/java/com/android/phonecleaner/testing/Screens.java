package com.android.phonecleaner.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.phonecleaner.R;
import com.android.phonecleaner.ui.activity.MainActivity;

import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Reading and driving the app's screens as a user does: the main NavHost, time passing, list rows. */
public final class Screens {

    private Screens() {
    }

    /** The NavController of MainActivity's NavHost. */
    public static NavController navController(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        return host.getNavController();
    }

    /** The id of the screen now shown. */
    public static int currentScreen(MainActivity activity) {
        return navController(activity).getCurrentDestination().getId();
    }

    /**
     * Lets the app run (main-thread time in 100 ms steps, with real time for its background work)
     * until {@code done} holds; fails after {@code maxSeconds} of app time.
     */
    public static void runUntil(BooleanSupplier done, int maxSeconds) throws InterruptedException {
        for (int i = 0; i < maxSeconds * 10; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(3);
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("the app did not get there within " + maxSeconds + " s");
        }
    }

    /** Lets the app's main thread run for a while (e.g. past the click debounce). */
    public static void wait(Duration duration) {
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Lays the list out tall enough for every row and returns the rows in list order. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The text of the view with {@code id} inside {@code row}, or null when the row has none. */
    public static String text(View row, int id) {
        View view = row.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** All texts on the screen below {@code root}. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
