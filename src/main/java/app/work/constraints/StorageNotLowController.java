/*
 * Reports storage level to scheduled work: a spec is tracked when it requires storageNotLow, and
 * it counts as met while the tracker's Boolean is true.
 */
package app.work.constraints;

import android.content.Context;

import model.WorkSpec;
import taskexecutor.TaskExecutor;
import trackers.StorageNotLowTracker;
import trackers.TrackerManager;

/**
 * ConstraintController for watching if the device's storage is low or okay.
 */
public final class StorageNotLowController extends ConstraintController<Boolean> {

    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        super((StorageNotLowTracker) TrackerManager.getInstance(context, taskExecutor).storageNotLowTracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.storageNotLow;
    }

    @Override
    public boolean isValidState(Boolean value) {
        // True, meaning unmet, when storage is low.
        return !value;
    }
}
