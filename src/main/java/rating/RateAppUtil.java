package rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The rate-app prompt's settings and its one action. The prompt may show once the app was first opened
 * at least minDaysSinceFirstOpen days ago, launched at least minLaunchCount times, and last prompted at
 * least minDaysBetweenPrompts days ago (GarraNorFragment.showRatingPromptThen checks them); rating opens
 * the app's store page.
 */
public class RateAppUtil {
    public final int minDaysSinceFirstOpen;
    public final int minLaunchCount;
    public final int minDaysBetweenPrompts;

    public RateAppUtil(int minDaysSinceFirstOpen, int minLaunchCount, int minDaysBetweenPrompts) {
        this.minDaysSinceFirstOpen = minDaysSinceFirstOpen;
        this.minLaunchCount = minLaunchCount;
        this.minDaysBetweenPrompts = minDaysBetweenPrompts;
    }

    /** Opens the app's page in the Play Store app, or in the browser when no store app is there. */
    public void openStorePage(Context context) {
        String packageName = context.getPackageName();
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(store);
        } catch (ActivityNotFoundException noStore) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
