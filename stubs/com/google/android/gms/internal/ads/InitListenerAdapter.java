package com.google.android.gms.internal.ads;

import app.adsclient.MobileAdsSettingManager;

/** GMA initialisation listener of the MobileAdsSettingManager (kind, manager), part of the Google Mobile Ads stand-in: run() = initialisation complete. */
public final class InitListenerAdapter implements Runnable {
    private final MobileAdsSettingManager manager;

    public InitListenerAdapter(int kind, MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.onInitializationComplete();
    }
}
