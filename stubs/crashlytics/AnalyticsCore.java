package crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import i4.n_2;

/**
 * Crashlytics CrashlyticsCore, as DispatchAdapter reads it (startTime, worker). Stand-in (Crashlytics is a
 * service, not served; nothing here creates one): breadcrumbs are kept in memory, nothing is sent; worker
 * tasks run at once on the caller's thread.
 */
public final class AnalyticsCore {
    public final long startTime = System.currentTimeMillis();
    public final Workers worker = new Workers();
    /** Breadcrumb log lines, oldest first ("timestamp message"). */
    public final List<String> breadcrumbs = Collections.synchronizedList(new ArrayList<>());

    void log(long timestamp, String message) {
        breadcrumbs.add(timestamp + " " + message);
    }

    /** Crashlytics workers: executor = the common worker. */
    public static final class Workers {
        public final Worker executor = new Worker();
    }

    /** A Crashlytics worker: an Executor whose submit gives a task completed with the outcome. */
    public static final class Worker implements Executor {
        @Override
        public void execute(Runnable command) {
            command.run();
        }

        public n_2 submit(Runnable task) {
            n_2 result = new n_2();
            try {
                task.run();
                result.trySetResult(null);
            } catch (RuntimeException e) {
                result.trySetException(e);
            }
            return result;
        }

        public n_2 submit(Callable<?> task) {
            n_2 result = new n_2();
            try {
                result.trySetResult(task.call());
            } catch (Exception e) {
                result.trySetException(e);
            }
            return result;
        }
    }
}
