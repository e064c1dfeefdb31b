/*
 * Runnable posted for fragment transitions. Tag 0 starts an animation on an upgrade fragment, and
 * any other tag finishes the splash exit by passing the main activity to the splash fragment.
 */
package com.android.phonecleaner.ui.fragment;

import android.view.animation.Animation;

import com.android.phonecleaner.ui.activity.MainActivity;
import com.android.phonecleaner.ui.splash.SplashFragment;

public final class TransitionRunnable implements Runnable {
    public final Object argument;
    public final BaseFragment fragment;
    public final int kind;

    /**
     * The argument order differs from the sibling runnables: the fragment comes first and the tag
     * last.
     */
    public TransitionRunnable(BaseFragment fragment, Object argument, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.argument = argument;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0: UpgradeFragment.playAnimation((UpgradeFragment) fragment, (Animation) argument); return;
            default: SplashFragment.onExitAnimationEnd((SplashFragment) fragment, (MainActivity) argument); return;
        }
    }
}
