package androidx.datastore.preferences.protobuf;

import android.content.Context;

/** Renamed helper (not protobuf): getQuantityString = the plural string for a count (see j0_2.y). */
public final class ResourceFormatter {
    private ResourceFormatter() {
    }

    public static String getQuantityString(Context context, int pluralsRes, Integer count) {
        return j0_2.y(context, pluralsRes, count);
    }
}
