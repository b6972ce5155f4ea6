package adutil;

import java.util.concurrent.Executor;

import app.adsutil.AdsExecutors;

/** GMA executors (zzbzo/zzcaj) as TaggedHolder names them, part of the Google Mobile Ads stand-in: background = the ads worker thread. */
public final class AdExecutors {
    public static final Executor background = AdsExecutors.background;

    private AdExecutors() {
    }
}
