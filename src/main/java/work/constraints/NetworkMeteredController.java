/*
 * Constraint controller for work specs whose required network type code is 5. The tracked
 * NetworkState passes only when it is connected and, from API 26 on, also metered.
 */
package work.constraints;

import android.os.Build;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import workcore.Logger;

import workconstraints.NetworkState;

import workmodel.WorkSpec;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix( "NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesSpec(WorkSpec workSpec) {
        return workSpec.constraints.mRequiredNetworkType == 5;
    }

    @Override
    public final boolean isExcluded(Object obj) {
        NetworkState state = (NetworkState) obj;

        // Below API 26 the metered flag is ignored and only connectivity counts; each check logs a
        // debug message.
        if (Build.VERSION.SDK_INT < 26) {
            Logger logger = Logger.get();
            Throwable[] thArr = new Throwable[0];
            logger.debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", thArr);
            return !state.mIsConnected;
        }

        return !state.mIsConnected || !state.mIsMetered;
    }
}
