package com.google.android.gms.measurement.internal;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import clock.TimeSource;

/**
 * Obfuscated measurement service core, as the decompiled code calls it (c() = its worker, e() = its
 * clock, K = the measurement service, O = queued runnables, A() = check it is set up, q() = run the
 * queued runnables). Stand-in (measurement is a service, not served; nothing here creates one): the
 * worker runs each task at once on the caller's thread.
 */
public final class b_2 {
    public ads.launcher.MeasurementService K;
    public List<Runnable> O;
    private final Worker worker = new Worker();
    private final TimeSource clock = System::currentTimeMillis;

    public Worker c() {
        return worker;
    }

    public TimeSource e() {
        return clock;
    }

    public void A() {
    }

    public void q() {
        List<Runnable> queued = O;
        O = null;
        if (queued != null) {
            for (Runnable runnable : queued) {
                runnable.run();
            }
        }
    }

    /** The measurement worker: s(task) runs it, j() checks the caller is not the main thread. */
    public static final class Worker {
        public void s(Runnable task) {
            task.run();
        }

        public void j() {
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }
}
