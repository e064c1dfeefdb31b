/*
 * Decides whether the device is on a non-roaming connection for work specs whose networkType is
 * NOT_ROAMING; below API 24 only connectivity is checked, from then on roaming also makes the
 * constraint unmet.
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
 * ConstraintController for watching the network roaming state.
 */
public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {

    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) TrackerManager.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.networkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isValidState(NetworkState state) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

            // This debug line is written on every call below API 24.
            Logger.get().debug(
                    TAG,
                    "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !state.isConnected;
        }

        // Example: connected while roaming gives false || true, true, so the work waits until
        // isRoaming turns false.
        return !state.isConnected || !state.isRoaming;
    }
}
