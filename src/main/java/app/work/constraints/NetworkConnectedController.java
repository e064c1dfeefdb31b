/*
 * Decides connectivity for work specs whose networkType is CONNECTED, using the NetworkState from
 * the same TrackerManager field the other network controllers read.
 */
package app.work.constraints;

import android.content.Context;
import android.os.Build;

import model.WorkSpec;
import taskexecutor.TaskExecutor;
import trackers.NetworkStateTracker;
import trackers.TrackerManager;
import work.NetworkType;
import work.constraints.NetworkState;

/**
 * ConstraintController for watching if the device is connected to the internet.
 */
public final class NetworkConnectedController extends ConstraintController<NetworkState> {

	public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
		super((NetworkStateTracker) TrackerManager.getInstance(context, taskExecutor).networkStateTracker);
	}

	@Override
	public boolean hasConstraint(WorkSpec workSpec) {
		return workSpec.constraints.networkType == NetworkType.CONNECTED;
	}

	@Override
	public boolean isValidState(NetworkState state) {
		/*
		 * From API 26 the connection must also be validated.
		 */
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

			// Example on API 26 or later: connected but not validated gives !(true && false),
			// true, so the work stays unmet until validation arrives.
			return !(state.isConnected && state.isValidated);
		} 
		else {

			return !state.isConnected;
		}
	}
}
