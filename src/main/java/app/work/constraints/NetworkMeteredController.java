/*
 * Decides whether a metered connection is present for work specs whose networkType is METERED;
 * below API 26 it falls back to plain connectivity, from then on it also requires the network to
 * be metered.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import model.WorkSpec;
import taskexecutor.TaskExecutor;
import trackers.NetworkStateTracker;
import trackers.TrackerManager;
import work.Logger;
import work.NetworkType;
import work.constraints.NetworkState;

/**
 * ConstraintController for watching whether the device's network is metered
 * (cellular data/billed based on bandwidth) or not.
 */
public final class NetworkMeteredController extends ConstraintController<NetworkState> {

    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) TrackerManager.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.networkType == NetworkType.METERED;
    }

    @Override
    public boolean isValidState(NetworkState state) {
        // The debug message is written on each call below API 26.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {

            // Pre API 26
            Logger.get().debug(
                    TAG,
                    "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !state.isConnected;
        }

        // Example: connected and unmetered gives false || true, true, so the work waits; only
        // connected and metered returns false.
        return !state.isConnected || !state.isMetered;
    }
}
