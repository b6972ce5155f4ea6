package ads.launcher;

import android.os.Looper;

/** Measurement component base (zzg), part of the measurement stand-in: controller = its owner; checks for thread and initialisation. */
public class TaskRunner {
    public final Object controller;
    private boolean initialized;

    public TaskRunner(Object controller) {
        this.controller = controller;
    }

    public void checkOnWorkerThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    protected void markInitialized() {
        initialized = true;
    }
}
