/*
 * Inflates a placeholder ad layout into this LinearLayout and keeps its button and two text views
 * in a public binding, which getB also returns. The constructor checks the three children in a
 * fixed order and stops at the first absent one, throwing a NullPointerException that names that
 * view's resource. The binding is assigned only after every child is found, so a constructor that
 * returns has set it.
 */
package com.melnetec.library.ads;

import adbinding.PlaceholderAdBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.material.button.MaterialButton;

public final class PlaceholderAd extends LinearLayout {

    public final PlaceholderAdBinding binding;

    public PlaceholderAd(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Passing this as the parent attaches the inflated layout here, and the lookups below
        // search the returned root.
        View root = inflate(context, 2131493052, this);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = 2131296785;
        MaterialButton button = (MaterialButton) u1_2.g(root, 2131296785);
        if (button != null) {
            missingId = 2131296786;
            TextView primaryText = (TextView) u1_2.g(root, 2131296786);
            if (primaryText != null) {
                missingId = 2131296787;
                TextView secondaryText = (TextView) u1_2.g(root, 2131296787);
                if (secondaryText != null) {
                    binding = new PlaceholderAdBinding(root, button, primaryText, secondaryText);
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final PlaceholderAdBinding getB() {
        return binding;
    }
}
