/*
 * Supplies the main thread Handler that MainThreadExecutor uses, and owns a pool of four threads.
 * The handler field starts null and is filled lazily by the caller under lock. createHandler
 * prefers an asynchronous Handler and falls back to an ordinary one when that cannot be built.
 */
package app.threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import app.concurrent.NamedThreadFactory;

import com.google.android.gms.internal.measurement.c2_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainHandlerProvider extends c2_2 {

    public final ExecutorService executor;
    public final Object lock;

    public volatile Handler mainHandler;

    public MainHandlerProvider() {

        this.lock = new Object();

        this.executor = Executors.newFixedThreadPool(4, new NamedThreadFactory());
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the platform builds an asynchronous Handler directly; its messages are
            // not held back by sync barriers.
            return HandlerCompat.createAsync(looper);
        }

        try {
            // Below 28 the Looper, Callback and boolean constructor is called reflectively with
            // true to ask for asynchronous messages; any reflection failure is ignored and the
            // plain Handler below is returned.
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            return constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException ignored) {
        } catch (InstantiationException ignored) {
        } catch (NoSuchMethodException ignored) {
        } catch (InvocationTargetException ignored) {
        }

        // fall back to a plain Handler
        return new Handler(looper);
    }


}
