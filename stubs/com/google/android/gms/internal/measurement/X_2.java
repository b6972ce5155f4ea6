package com.google.android.gms.internal.measurement;

/**
 * Obfuscated measurement set-user-property task (measurement, origin, name, value, fromOrigin), as
 * FirebaseAnalytics.setUserProperty builds it: run() records the property on the measurement stand-in.
 */
public final class X_2 implements Runnable {
    private final k0_2 measurement;
    private final String origin;
    private final String name;
    private final Object value;
    private final boolean fromOrigin;

    public X_2(k0_2 measurement, String origin, String name, Object value, boolean fromOrigin) {
        this.measurement = measurement;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.fromOrigin = fromOrigin;
    }

    @Override
    public void run() {
        measurement.setUserProperty(name, value);
    }
}
