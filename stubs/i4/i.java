package i4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Obfuscated play-services-tasks TaskExecutors: a = MAIN_THREAD (runs on the main looper). */
public final class i {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private i() {
    }
}
