package app.adsutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** GMA executors (zzcaj), part of the Google Mobile Ads stand-in: shared and background both run on one daemon worker thread. */
public final class AdsExecutors {
    public static final ExecutorService background = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ads-background");
        thread.setDaemon(true);
        return thread;
    });
    public static final ExecutorService shared = background;

    private AdsExecutors() {
    }
}
