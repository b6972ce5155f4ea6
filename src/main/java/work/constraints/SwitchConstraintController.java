/*
 * kind selects both the spec field and the value test. The tracker must supply Boolean values for
 * kinds 0, 1 and 4 or higher, and NetworkState for kinds 2 and 3, or the casts throw.
 */
package work.constraints;

import android.os.Build;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import workconstraints.NetworkState;

import workmodel.WorkSpec;

/**
 * This is a generic way to create a constraint controller that uses a simple conditional flag
 * through a ConstraintTracker interface.
 */
public final class SwitchConstraintController extends ConstraintController {
    public final int kind;

    public SwitchConstraintController(
            ConstraintTracker tracker,
            int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public final boolean matchesSpec(WorkSpec workSpec) {
        switch (kind) {
            case 0 : return workSpec.constraints.mRequiresCharging;
            case 1 : return workSpec.constraints.mRequiresBatteryNotLow;
            case 2 : return workSpec.constraints.mRequiredNetworkType == 2;
            case 3 :
                // On API 30 and above, this kind also accepts network type code 6.
                return workSpec.constraints.mRequiredNetworkType == 3 || (Build.VERSION.SDK_INT >= 30 && workSpec.constraints.mRequiredNetworkType == 6);
            default : return workSpec.constraints.mRequiresStorageNotLow;
        }
    }

    @Override
    public final boolean isExcluded(Object value) {
        switch (kind) {
            // A null value never reaches this point, because notifyListener treats null as not met
            // first.
            case 0 : return !((Boolean) value);
            case 1 : return !((Boolean) value);
            case 2 :
                NetworkState state = (NetworkState) value;
                // From API 26 on, a connection also needs the validated flag; earlier, only
                // connectivity counts.
                return (Build.VERSION.SDK_INT >= 26) ? (!state.mIsConnected || !state.mIsValidated) : !state.mIsConnected;
            case 3 :
                NetworkState state2 = (NetworkState) value;
                // A connected but metered network still fails this kind.
                return (!state2.mIsConnected || state2.mIsMetered);
            default : return !((Boolean) value);
        }
    }
}
