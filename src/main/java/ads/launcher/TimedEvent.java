/*
 * Captures a name and the elapsed-realtime clock at construction; a null measurement throws
 * NullPointerException before anything is stored.
 */
package ads.launcher;

import android.os.SystemClock;

import j$.util.Objects;

public final class TimedEvent {
    public final long startTimeMillis;
    public final String name;

    public TimedEvent(com.google.android.gms.measurement.internal.b_2 measurement, String name) {
        Objects.requireNonNull(measurement);
        this.name = name;
        measurement.e().getClass();
        this.startTimeMillis = SystemClock.elapsedRealtime();
    }
}
