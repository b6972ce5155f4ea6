/*
 * Runnable whose kind picks its job: kind 0, shared as INSTANCE, only calls incrementAndGet on a
 * static counter, while any other kind loads the emoji manager inside a named trace section.
 */
package ads.launcher;

import android.os.Trace;

import emoji.EmojiManager;
import tracing.TraceCompatHelper;

import java.lang.reflect.Method;

public final class TracedRunnable implements Runnable {
    public static final TracedRunnable INSTANCE = new TracedRunnable(0);
    public final int kind;

    public TracedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.google.android.gms.internal.measurement.M1_2.i.incrementAndGet();
                return;
            default:
                try {
                    // reading the field makes sure the trace helper class is initialized
                    Method method = TraceCompatHelper.traceMethod;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // With no EmojiManager instance the section opens and closes with nothing
                    // loaded.
                    if (EmojiManager.instance != null) {
                        EmojiManager.get().load();
                    }
                    return;
                } finally {
                    Method method2 = TraceCompatHelper.traceMethod;
                    Trace.endSection();
                }
        }
    }
}
