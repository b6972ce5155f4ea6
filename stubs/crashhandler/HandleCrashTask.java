package crashhandler;

import android.util.Log;

import java.util.concurrent.Callable;

import crashconfig.SettingsProvider;
import crashlytics.CrashController;

/**
 * Crashlytics' handle-uncaught-exception task (controller, time, throwable, thread, settings), part of the
 * Crashlytics stand-in: the crash is recorded in the local log only; nothing is stored or sent.
 */
public final class HandleCrashTask implements Callable<Object> {
    private final long timestamp;
    private final Throwable throwable;
    private final Thread thread;

    public HandleCrashTask(CrashController controller, long timestamp, Throwable throwable, Thread thread, SettingsProvider settings) {
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public Object call() {
        Log.e("FirebaseCrashlytics", "Uncaught exception at " + timestamp + " on thread " + thread.getName(), throwable);
        return null;
    }
}
