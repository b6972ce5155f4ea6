package com.google.android.gms.internal.measurement;

/**
 * Obfuscated measurement set-collection-enabled task (measurement, enabled), as
 * FirebaseAnalytics.setAnalyticsCollectionEnabled builds it: run() sets the switch on the measurement
 * stand-in.
 */
public final class Y_2 implements Runnable {
    private final k0_2 measurement;
    private final Boolean enabled;

    public Y_2(k0_2 measurement, Boolean enabled) {
        this.measurement = measurement;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        measurement.collectionEnabled = Boolean.TRUE.equals(enabled);
    }
}
