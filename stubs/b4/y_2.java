package b4;

import android.os.Handler;
import android.os.Looper;

/** Obfuscated UMP main-thread helper, part of the consent SDK stand-in: a = main-thread handler, a() = main-thread check. */
public final class y_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private y_2() {
    }

    public static void a() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
