package app.compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Permission helper: shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
