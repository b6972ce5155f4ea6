/*
 * Process-wide singleton that posts Runnables to the main thread. getInstance uses double-checked
 * locking on the volatile instance field. post builds the main Handler once, the same way, under
 * the provider's lock and then posts to it.
 */
package app.threading;

import app.common.SingleValue;

import android.os.Looper;

import com.google.android.gms.internal.measurement.c2_2;

public final class MainThreadExecutor extends c2_2 {

    public static volatile MainThreadExecutor instance;

    public static final SingleValue DEFAULT_VALUE  = new SingleValue(1);

    public final MainHandlerProvider handlerProvider;

    public MainThreadExecutor() {
        handlerProvider = new MainHandlerProvider();
    }

    public static MainThreadExecutor getInstance() {
        // Every call after the first returns on this unsynchronized read; the lock is taken only
        // while instance is still null.
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }

        return instance;
    }


    public final void post(Runnable runnable) {
        MainHandlerProvider handlerProvider = this.handlerProvider;
        // the main-thread handler is created lazily, once
        if (handlerProvider.mainHandler == null) {
            synchronized (handlerProvider.lock) {
                if (handlerProvider.mainHandler == null) {
                    handlerProvider.mainHandler = MainHandlerProvider.createHandler(Looper.getMainLooper());
                }
            }
        }
        // Handler.post only queues the runnable, so it runs later on the main looper and never
        // inside this call.
        handlerProvider.mainHandler.post(runnable);
    }

}
