package app.analytics;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * R8-merged static helpers, as the decompiled code calls them: getInstance() = Firebase.analytics
 * (hands on to d5.a_2.a()); showNotificationSettings(activity) = the app's own
 * app.util.IntArrays.showColorPalette, which opens this app's notification settings.
 */
public final class Analytics {
    private Analytics() {
    }

    public static FirebaseAnalytics getInstance() {
        return d5.a_2.a();
    }

    public static void showNotificationSettings(Activity activity) {
        app.util.IntArrays.showColorPalette(activity);
    }
}
