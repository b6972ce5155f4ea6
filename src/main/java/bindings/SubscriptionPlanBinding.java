package bindings;

import android.widget.TextView;

/** The texts of one subscription plan card (layout view_subscription_plan): cost, cost subtitle, title, badge. */
public final class SubscriptionPlanBinding {
    public final TextView costText;
    public final TextView costSubtitleText;
    public final TextView titleText;
    public final TextView badgeText;

    public SubscriptionPlanBinding(TextView costText, TextView costSubtitleText, TextView titleText, TextView badgeText) {
        this.costText = costText;
        this.costSubtitleText = costSubtitleText;
        this.titleText = titleText;
        this.badgeText = badgeText;
    }
}
