package app.analytics;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * R8-merged static helpers, as the decompiled code calls them: getInstance() = Firebase.analytics
 * (hands on to d5.a_2.a()); showNotificationSettings(activity) opens the system notification
 * settings of this app.
 */
public final class Analytics {
    private Analytics() {
    }

    public static FirebaseAnalytics getInstance() {
        return d5.a_2.a();
    }

    public static void showNotificationSettings(Activity activity) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        activity.startActivity(intent);
    }
}
