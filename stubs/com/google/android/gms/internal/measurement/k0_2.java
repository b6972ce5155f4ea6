package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Obfuscated measurement core (zzdf) behind FirebaseAnalytics.a; stand-in (measurement is a service,
 * not served here): it keeps, in memory, the events logged (name and a copy of the parameters, in
 * order), the user properties set, and whether collection is enabled. c(runnable) runs the runnable at
 * once on the caller's thread, as there is no measurement worker.
 */
public final class k0_2 {
    /** Events logged while collection was enabled: (name, parameters or null), oldest first. */
    public final List<Pair<String, Bundle>> events = Collections.synchronizedList(new ArrayList<>());
    /** User properties set, by name. */
    public final Map<String, Object> userProperties = Collections.synchronizedMap(new HashMap<>());
    /** Analytics collection switch (setAnalyticsCollectionEnabled). */
    public volatile boolean collectionEnabled = true;

    public void c(Runnable task) {
        task.run();
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            events.add(Pair.create(name, params == null ? null : new Bundle(params)));
        }
    }

    public void setUserProperty(String name, Object value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
