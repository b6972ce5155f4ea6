package androidx.datastore.preferences.protobuf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Renamed helper (not protobuf): getActivity = the Activity a context wraps, or null. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
