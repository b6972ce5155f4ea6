package coroutines;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** Renamed kotlinx.coroutines BuildersKt.launch$default (from CoroutineLauncher) and SupervisorKt.SupervisorJob: each hands on to it. */
public final class Builders extends CoroutineLauncher {
    private Builders() {
    }

    public static Job createSupervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
