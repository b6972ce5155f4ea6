package app.adsclient;

import android.content.Context;

/** GMA MobileAdsSettingManager initialisation runnable (manager, context, kind), part of the Google Mobile Ads stand-in. */
public final class InitRunnable implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public InitRunnable(MobileAdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initializeOnCurrentThread(context);
    }
}
