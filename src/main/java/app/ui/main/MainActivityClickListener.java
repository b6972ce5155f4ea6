/*
 * Click handler for the main activity whose mode selects the action: mode 0 deals with
 * notification access, and any other mode logs a premium-upgrade event and then calls
 * showBackgroundImage.
 */
package app.ui.main;

import android.os.Build;
import android.view.View;

import com.melnetec.poetrymagnets.activity.MainActivity;

import app.analytics.Analytics;
import app.compat.PermissionCompat;
import app.data.ResultMapper;
import checks.NullChecks;
import app.util.ContextUtils;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                int offset = MainActivity.fabTranslationOffset;
                // The in-app request path runs only when all three conditions hold: API 33 or
                // later, notifications currently disabled, and a rationale should be shown. For
                // example, API 32 or already enabled notifications both go straight to the system
                // notification settings.
                if (Build.VERSION.SDK_INT >= 33 && !ContextUtils.areNotificationsEnabled(mainActivity)
                        && PermissionCompat.shouldShowRationale(mainActivity, "android.permission.POST_NOTIFICATIONS")) {
                    mainActivity.requestNotificationPermission("", false, new ResultMapper(14));
                    return;
                } else {
                    Analytics.showNotificationSettings(mainActivity);
                    return;
                }
            default:
                int defaultOffset = MainActivity.fabTranslationOffset;
                NullChecks.checkParameter("this$0", mainActivity);
                Analytics.getInstance().logEvent("premium_upgrade_from_banner_ad", null);
                mainActivity.showBackgroundImage();
                return;
        }
    }
}
