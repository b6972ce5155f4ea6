/*
 * Constraint controller for work specs whose required network type code is 4. The tracked
 * NetworkState passes when it is connected and, from API 24 on, also not roaming.
 */
package work.constraints;

import android.os.Build;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import workcore.Logger;

import workconstraints.NetworkState;

import workmodel.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController {
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix( "NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesSpec(WorkSpec workSpec) {
        return workSpec.constraints.mRequiredNetworkType == 4;
    }

    @Override
    public final boolean isExcluded(Object obj) {
        NetworkState state = (NetworkState) obj;

        // Before API 24 only connectivity decides, and each check logs a debug message.
        if (Build.VERSION.SDK_INT < 24) {
            Logger logger = Logger.get();
            Throwable[] thArr = new Throwable[0];
            logger.debug(TAG, "Not-roaming network constraint is not supported before API 24, only checking for connected state.", thArr);
            return !state.mIsConnected;
        }

        return (!state.mIsConnected || !state.mIsNotRoaming);
    }
}
