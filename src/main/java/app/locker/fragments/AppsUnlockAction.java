/*
 * Kotlin no-argument action that tells the user an app was unlocked: it swaps out the fragment's
 * shared toast for a new one naming the app, then schedules an AppsLoadingDone task for the same
 * fragment half a second later on the main thread.
 */
package app.locker.fragments;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ixvolix.locker.ui.AppsFragment;
import com.phone.cleaner.phonecleaner.cleanmaster.booster.viruscleaner.R;

import model.AppInfo;

/** Replaces the fragment's toast with an "unlocked" message for the app, then posts a delayed task. */
public final class AppsUnlockAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AppsFragment fragment;
    public final AppInfo app;

    public AppsUnlockAction(AppsFragment fragment, AppInfo app) {
        super(0);
        this.fragment = fragment;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        // Cancelling the previous toast first keeps repeated unlocks from piling one message
        // behind another.
        Toast toast = fragment.toast;
        if (toast != null) {
            toast.cancel();
        }
        fragment.toast = Toast.makeText(fragment.getContext(),
                app.appName + " " + fragment.getString(R.string.unlocked), Toast.LENGTH_SHORT);
        Toast toast2 = fragment.toast;
        if (toast2 != null) {
            toast2.show();
        }
        new Handler(Looper.getMainLooper()).postDelayed(
                new AppsLoadingDone(fragment), 500L);
        return kotlin.Unit.INSTANCE;
    }
}
