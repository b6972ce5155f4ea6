/*
 * Shows one subscription plan as a title, a cost, a cost subtitle and an optional badge inside a
 * RelativeLayout. The constructor inflates the layout and checks five children in order, throwing
 * a NullPointerException that names the first one absent. The four text views go into the binding,
 * while the LinearLayout only has to exist. Each setter stores its string in the public field and
 * writes it to the matching text view, so the getters return the last value set, or null before
 * any.
 */
package com.melnetec.poetrymagnets.view.premium;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.view.ViewCompat;

import bindings.SubscriptionPlanBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.u1_2;

public final class SubscriptionPlanView extends RelativeLayout {

    /**
     * These fields start null, and assigning them directly skips the text view update that the
     * setters do.
     */
    public String title;
    public String cost;
    public String costSubtitle;
    public final SubscriptionPlanBinding binding;

    public SubscriptionPlanView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View root = inflate(context, 2131493055, this);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = 2131296789;
        TextView costText = (TextView) u1_2.g(root, 2131296789);
        if (costText != null) {
            missingId = 2131296790;
            TextView costSubtitleText = (TextView) u1_2.g(root, 2131296790);
            if (costSubtitleText != null) {
                missingId = 2131296792;
                TextView titleText = (TextView) u1_2.g(root, 2131296792);
                if (titleText != null) {
                    missingId = 2131296793;
                    if ((LinearLayout) u1_2.g(root, 2131296793) != null) {
                        missingId = 2131296819;
                        TextView badgeText = (TextView) u1_2.g(root, 2131296819);
                        if (badgeText != null) {
                            RelativeLayout layout = (RelativeLayout) root;
                            binding = new SubscriptionPlanBinding(costText, costSubtitleText, titleText, badgeText);
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // Shows the badge with the given text, tinted with the given color resource
    public final void showBadge(String text, int colorResId) {
        SubscriptionPlanBinding binding = this.binding;
        binding.badgeText.setText(text);
        View badge = binding.badgeText;
        // colorResId is resolved to a ColorStateList against this view's context, so it may be a
        // color selector as well as a plain color, and the new tint replaces any earlier one.
        ViewCompat.setBackgroundTintList(badge, AppCompatResources.getColorStateList(getContext(), colorResId));
        // Nothing in this class hides the badge again, so later calls only change its text and
        // tint.
        badge.setVisibility(VISIBLE);
    }

    public final SubscriptionPlanBinding getB() {
        return binding;
    }

    public final String getCost() {
        return cost;
    }

    public final String getCostSubtitle() {
        return costSubtitle;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Each setter assigns its field before writing the text view, so getCost matches the displayed
     * cost.
     */
    public final void setCost(String cost) {
        this.cost = cost;
        binding.costText.setText(cost);
    }

    public final void setCostSubtitle(String costSubtitle) {
        this.costSubtitle = costSubtitle;
        binding.costSubtitleText.setText(costSubtitle);
    }

    public final void setTitle(String title) {
        this.title = title;
        binding.titleText.setText(title);
    }
}
