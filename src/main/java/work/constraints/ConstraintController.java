/*
 * Keeps the ids of the work specs that need one constraint, stays registered with a
 * ConstraintTracker while that list is non-empty, and reports the tracked value to a
 * WorkConstraintsTracker. replace rebuilds the id list and the registration. notifyListener turns
 * the current value into either a constraints-met callback or a not-met call. Subclasses decide
 * which specs match and which values fail.
 */
package work.constraints;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import workcore.Logger;

import workconstraints.WorkConstraintsCallback;
import workconstraints.WorkConstraintsTracker;

import workmodel.WorkSpec;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Base class for Constraint controllers.
 * Expresses whether a WorkSpec should be tracked or not.
 */
public abstract class ConstraintController {
    /**
     * Ids of the specs that matched in the last replace call. A spec passed twice is listed twice.
     */
    public final ArrayList<String> workSpecIds;
    public final ConstraintTracker tracker;
    /**
     * Receives the notifications; while it is null, notifyListener does nothing.
     */
    public WorkConstraintsTracker listener;
    /**
     * Last state read from the tracker. It is null before registration, and a null value counts as
     * not met.
     */
    public Object value;

    public ConstraintController(ConstraintTracker tracker) {
        this.workSpecIds = new ArrayList<>();
        this.tracker = tracker;
    }

    public final void replace(Collection<WorkSpec> workSpecs) {
        this.workSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (this.matchesSpec(workSpec)) {
                this.workSpecIds.add(workSpec.id);
            }
        }
        // With no matching ids, the controller unregisters from the tracker.
        ConstraintController controller = this;
        if (this.workSpecIds.isEmpty()) {
            this.tracker.removeListener(controller);
        } else {
            ConstraintTracker constraintTracker = this.tracker;
            synchronized (constraintTracker.mLock) {
                // add returns false when the controller is already registered. In that case value
                // is not refreshed, and the final notification reuses the earlier value.
                if (constraintTracker.mListeners.add(controller)) {
                    // The first listener reads the initial state and starts tracking, all under
                    // the tracker's lock.
                    if (constraintTracker.mListeners.size() == 1) {
                        constraintTracker.mCurrentState = constraintTracker.getInitialState();
                        Logger.get().debug(ConstraintTracker.TAG,
                                String.format("%s: initial state = %s", constraintTracker.getClass().getSimpleName(), constraintTracker.mCurrentState));
                        constraintTracker.startTracking();
                    }
                    this.value = constraintTracker.mCurrentState;
                    this.notifyListener(this.listener, this.value);
                }
            }
        }
        // Runs on every path; with an empty id list it returns at once.
        this.notifyListener(this.listener, this.value);
    }

    public final void notifyListener(WorkConstraintsTracker constraintListener, Object value) {
        if (!workSpecIds.isEmpty() && constraintListener != null) {
            // A null value counts as not met, as does any value the subclass excludes.
            if (value != null && !isExcluded(value)) {
                synchronized (constraintListener.mLock) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (String id : workSpecIds) {
                        // Each id is checked against all of the listener's constraints, not only
                        // this one, so the callback may receive an empty list.
                        if (constraintListener.areAllConstraintsMet(id)) {
                            Logger.get().debug(WorkConstraintsTracker.TAG, "Constraints met for " + id);
                            arrayList.add(id);
                        }
                    }
                    WorkConstraintsCallback callback = constraintListener.mCallback;
                    if (callback != null) {
                        callback.onAllConstraintsMet(arrayList);
                    }
                }
            } else {
                constraintListener.onConstraintNotMet(workSpecIds);
            }
        }
    }

    // True when the work spec requires the constraint this controller tracks.
    public abstract boolean matchesSpec(WorkSpec workSpec);

    // True when the tracked value does not satisfy the constraint.
    public abstract boolean isExcluded(Object value);
}
