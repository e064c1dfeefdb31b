package com.android.phonecleaner.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.phonecleaner.R;
import com.android.phonecleaner.ui.activity.MainActivity;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as its launcher does and drives it as a person would. */
public final class App {

    private App() {
    }

    /** MainActivity started from the launcher, on a phone with its shared storage mounted. */
    public static ActivityController<MainActivity> start() {
        Device.mountPrimaryStorage();
        // A new process: the one-click guard's last click is from no earlier run.
        com.android.phonecleaner.utils.Extensions.INSTANCE.setLastClickTime(0L);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        return controller;
    }

    public static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
    }

    public static int destination(MainActivity activity) {
        return nav(activity).getCurrentDestination().getId();
    }

    /** Lets the main looper run for the given time (the screens' animations and ticks). */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets real time and the main looper's time pass together, in 100 ms steps, as on a phone. */
    public static void pace(long millis) {
        for (long passed = 0; passed < millis; passed += 100) {
            idle(100);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Taps the view, as the user would, once the one-click guards have let time pass. */
    public static void tap(MainActivity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view == null) {
            throw new AssertionError("not on screen: " + activity.getResources().getResourceEntryName(viewId));
        }
        idle(1500);
        click(view);
        idle(500);
    }

    /** Clicks the view as a person could: only when it is shown and laid out with a width and a height. */
    public static void click(View view) {
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            android.view.ViewParent hidden = view.getParent();
            while (hidden instanceof View && ((View) hidden).getVisibility() == View.VISIBLE) {
                hidden = hidden.getParent();
            }
            throw new AssertionError("not seen on screen (" + view.getWidth() + "x" + view.getHeight() + ", shown "
                    + view.isShown() + ", hidden under " + hidden + "): " + (view.getId() == View.NO_ID ? view.toString()
                    : view.getResources().getResourceEntryName(view.getId())));
        }
        view.performClick();
    }

    /** Runs the main looper until the view shows, as the screen's background work makes it (10 s at most). */
    public static void waitUntilShown(MainActivity activity, int viewId) {
        if (!runUntil(() -> {
            View view = activity.findViewById(viewId);
            return view != null && view.isShown();
        })) {
            throw new AssertionError("never shown: " + activity.getResources().getResourceEntryName(viewId));
        }
    }

    /** Runs the main looper, and lets background threads post to it, until the condition holds (10 s at most). */
    public static boolean runUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) {
                return true;
            }
            idle(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}
