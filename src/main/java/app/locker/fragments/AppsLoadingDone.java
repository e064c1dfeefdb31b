package app.locker.fragments;

import com.ixvolix.locker.ui.AppsFragment;

/** Run on the main thread 500 ms after a lock / unlock: the apps screen's loading line goes away. */
public final class AppsLoadingDone implements Runnable {
    public final AppsFragment fragment;

    public AppsLoadingDone(AppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setLoadingVisible(false);
    }
}
