/*
 * Reports battery level to scheduled work: a spec is tracked when it requires batteryNotLow, and
 * it counts as met while the tracker's Boolean is true.
 */
package app.work.constraints;

import android.content.Context;

import model.WorkSpec;
import taskexecutor.TaskExecutor;
import trackers.BatteryNotLowTracker;
import trackers.TrackerManager;

/**
 * ConstraintController for watching if the battery is low or okay.
 */
public final class BatteryNotLowController extends ConstraintController<Boolean> {

    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super((BatteryNotLowTracker) TrackerManager.getInstance(context, taskExecutor).batteryNotLowTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.batteryNotLow;
    }

    @Override
    public boolean isValidState(Boolean value) {
        // True, meaning unmet, when the battery is low; notifyState checks for null before calling
        // this, so the unboxing sees a real Boolean.
        return !value;
    }
}
