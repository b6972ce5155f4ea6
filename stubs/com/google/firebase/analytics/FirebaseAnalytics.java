package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.k0_2;

/**
 * Stand-in for Firebase Analytics (not served here; a network service): one instance per process,
 * whose events and user properties are recorded in memory on its measurement object {@link #a}
 * (a test can read them there). Nothing is sent anywhere.
 */
public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    /** The measurement object the decompiled code hands its runnables to (zzdf). */
    public final k0_2 a;

    private FirebaseAnalytics(k0_2 measurement) {
        this.a = measurement;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(new k0_2());
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.logEvent(name, params);
    }

    /** logEvent as the obfuscated callers spell it. */
    public void a(String name, Bundle params) {
        logEvent(name, params);
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";

        protected Event() {
        }
    }

    public static class Param {
        public static final String SCREEN_CLASS = "screen_class";

        protected Param() {
        }
    }
}
