package app.work.constraints;

import model.WorkSpec;
import trackers.ConstraintTracker;
import work.Logger;
import work.constraints.ConstraintListener;
import work.constraints.WorkConstraintsCallback;
import work.constraints.WorkConstraintsTracker;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Base class for tracking constraints that affect whether a {@link WorkSpec} can be run.
 *
 * Type Parameters:
 * <ul>
 *     <li><T>  The type of constraint, e.g. "whether the network is connected."</li>
 * </ul>
 */
public abstract class ConstraintController<T> implements ConstraintListener<T> {

    public ConstraintTracker<T>  tracker;
    public final ArrayList<String>  matchingWorkIds 		= new ArrayList<String>();
    public T                        state;
    /**
     * While this is null, notifyState does nothing, so updates only refresh state.
     */
    public TrackerHandle listener;

    public ConstraintController(
            ConstraintTracker<T> tracker) {

        this.tracker = tracker;
    }

    /**
     * Called by the tracker each time there's a constraint update.
     */
    @Override
    public final void onConstraintChanged(T newState) {

        // The state is kept even with no handle, so replace() can report it later.
        state = newState;
        notifyState(listener, newState);
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    /**
     * @return {@code true} if the given value of the constraint does not satisfy it.
     */
    public abstract boolean isValidState(T value);

    /**
     * Replaces the current list of WorkSpecs we care about.
     */
    public final void replace(Collection<WorkSpec> workSpecs) {

        // Only specs whose constraint this controller tracks are kept. A repeated id is added
        // twice.
        matchingWorkIds.clear();
        for(WorkSpec spec : workSpecs) {

            if(hasConstraint(spec)) {

                matchingWorkIds.add(spec.id);
            }
        }

        if(!matchingWorkIds.isEmpty()) {

            ConstraintTracker<T> constraintTracker = tracker;
            // The tracker lock serialises listener registration with starting and stopping
            // tracking.
            synchronized(constraintTracker.lock) {

                if(constraintTracker.listeners.add(this)) {

                    // The first listener starts the tracking
                    if(constraintTracker.listeners.size() == 1) {

                        constraintTracker.currentState = constraintTracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG,
                                String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(),
                                        constraintTracker.currentState));
                        constraintTracker.startTracking();
                    }
                    // Runs only when add reports this controller as newly registered. It pushes
                    // the tracker's current state so matching work is evaluated at once.
                    onConstraintChanged(constraintTracker.currentState);
                }
            }
        }
        else {

            ConstraintTracker<T> constraintTracker = tracker;
            synchronized(constraintTracker.lock) {

                // The last listener stops the tracking
                if(constraintTracker.listeners.remove(this) && constraintTracker.listeners.isEmpty()) {

                    constraintTracker.stopTracking();
                }
            }
        }

        // Reports the new matching set with the last known state. With no matching ids this does
        // nothing.
        notifyState(listener, state);
    }

    /**
     * @param value The current state
     */
    public final void notifyState(TrackerHandle handle, T value) {

        if(!matchingWorkIds.isEmpty() && handle != null) {

            // A null state counts as not met, so work is held back until the tracker reports a
            // value.
            if(value != null && !isValidState(value)) {

                // The handle must be a WorkConstraintsTracker, or this cast throws
                // ClassCastException.
                WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) handle;
                synchronized(constraintsTracker.lock) {

                    ArrayList<String> metWorkIds = new ArrayList<>();
                    for(String workId : matchingWorkIds) {

                        if(constraintsTracker.areAllConstraintsMet(workId)) {

                            Logger.get().debug(WorkConstraintsTracker.TAG, String.format("Constraints met for %s", workId));
                            metWorkIds.add(workId);
                        }
                    }
                    WorkConstraintsCallback callback = constraintsTracker.callback;
                    if(callback != null) {

                        // This is called even when no id passes, with an empty list.
                        callback.onAllConstraintsMet(metWorkIds);
                    }
                }
            }
            else {

                WorkConstraintsTracker constraintsTracker = (WorkConstraintsTracker) handle;
                synchronized(constraintsTracker.lock) {

                    WorkConstraintsCallback callback = constraintsTracker.callback;
                    if(callback != null) {

                        // The callback receives matchingWorkIds itself, so its contents change on
                        // the next replace().
                        callback.onAllConstraintsNotMet(matchingWorkIds);
                    }
                }
            }
        }
    }

    /**
     * Receiver of this controller's constraint updates.
     */
    public interface TrackerHandle {
    }
}
