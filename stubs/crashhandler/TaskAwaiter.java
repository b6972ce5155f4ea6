package crashhandler;

import java.util.concurrent.TimeoutException;

import i4.n_2;
import tasks.TaskHandle;

/**
 * Crashlytics Utils.awaitEvenIfOnMainThread(task): waits up to 4 s for the task (the tasks stand-in's
 * i4.n_2) and gives its result; a failed task throws IllegalStateException, an unfinished one TimeoutException.
 */
public final class TaskAwaiter {
    private static final long TIMEOUT_MILLIS = 4000L;

    private TaskAwaiter() {
    }

    public static Object await(TaskHandle handle) throws InterruptedException, TimeoutException {
        n_2 task = (n_2) handle;
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (!task.isComplete()) {
            if (System.currentTimeMillis() > deadline) {
                throw new TimeoutException();
            }
            Thread.sleep(10L);
        }
        if (task.i()) {
            return task.g();
        }
        throw new IllegalStateException(task.f());
    }
}
