/*
 * Reports the charging state to scheduled work: a work spec is tracked when its constraints ask
 * for charging, and notifyState counts it met while the tracker's value is true.
 */
package app.work.constraints;

import android.content.Context;

import model.WorkSpec;
import taskexecutor.TaskExecutor;
import trackers.BatteryChargingTracker;
import trackers.TrackerManager;

/**
 * ConstraintController for watching if the device is charging.
 */
public final class BatteryChargingController extends ConstraintController<Boolean> {

    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        super((BatteryChargingTracker) TrackerManager.getInstance(context, taskExecutor).batteryChargingTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.charging;
    }

    @Override
    public boolean isValidState(Boolean batteryCharging) {
        // Returns true, meaning unmet, while not charging.
        return !batteryCharging;
    }
}
