/*
 * Holds one event in final fields: a name, a parameter map, a RecordCallback and a q1_2 value, all
 * set once by the constructor. The fields are public, and getters exist only for name and data.
 */
package ads.launcher;

import java.util.Map;

public final class EventRecord {
    public final String name;
    public final Map params;
    public final RecordCallback callback;
    public final com.google.android.gms.internal.measurement.q1_2 data;

    public EventRecord(String name, Map params, RecordCallback callback, com.google.android.gms.internal.measurement.q1_2 data) {
        this.name = name;
        this.params = params;
        this.callback = callback;
        this.data = data;
    }

    public final String getName() {
        return this.name;
    }

    public final com.google.android.gms.internal.measurement.q1_2 getData() {
        return this.data;
    }
}
