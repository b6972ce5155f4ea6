package ads.launcher;

import android.os.Looper;

/** Measurement worker executor (zzhv), part of the measurement stand-in: checkOnWorkerThread() refuses the main thread. */
public final class ServiceExecutor {
    public void checkOnWorkerThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
