package com.google.ads.mediation.admob;

/** GMA AdMobAdapter (not served), part of the Google Mobile Ads stand-in: only its class name keys the network extras. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
