/*
 * Shows a product row built from an inflated layout whose four text views are held in a
 * ScoreBinding. Each setter stores its string in a field and copies it into one bound text view.
 * The public constructors all lead to the three-argument one, which inflates the layout and looks
 * up every required child. If a child is missing, construction throws, naming the first ID not
 * found.
 */
package com.melnetec.poetrymagnets.view.premium.products;

import I.i;

import W.V_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.z1_2;

import app.ui.binding.ScoreBinding;

public final class ProductView extends RelativeLayout {
    public String title;
    public String cost;
    public String costSubtitle;
    public final ScoreBinding binding;

    public ProductView(Context context) {
        // Mask 6 has bit 2 set, so the next constructor passes a null attribute set; defStyleAttr
        // ends up 0.
        this(context, null, 6, 0);
    }

    public final void setSubtitle(String text, int colorRes) {
        ScoreBinding binding = this.binding;
        binding.unitText.setText(text);
        View view = binding.unitText;
        V_2.u(view, i.c(getContext(), colorRes));
        view.setVisibility(0);
    }

    public final ScoreBinding getBinding() {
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

    public final void setCost(String cost) {
        this.cost = cost;
        // The cost is shown in titleText, while the title itself goes to labelText.
        binding.titleText.setText(cost);
    }

    public final void setCostSubtitle(String costSubtitle) {
        this.costSubtitle = costSubtitle;
        // The cost subtitle is shown in valueText.
        binding.valueText.setText(costSubtitle);
    }

    public final void setTitle(String title) {
        this.title = title;
        binding.labelText.setText(title);
    }

    public ProductView(Context context, AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear, so attrs pass through unchanged; defStyleAttr is still 0 on
        // this path.
        this(context, attrs, 4, 0);
    }

    // Bit 2 of the mask drops the attribute set
    public ProductView(Context context, AttributeSet attrs, int mask, int marker) {
        // The mask and marker are only read here; whatever the mask, the style attribute passed on
        // is 0.
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public ProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with attachToRoot false and then added explicitly, so it becomes
        // this layout's only child.
        View view = LayoutInflater.from(context).inflate(2131493062, this, false);
        addView(view);
        // missingId always holds the ID currently being looked up, so the exception below names
        // the first child that was not found.
        int missingId = 2131296802;
        TextView titleText = (TextView) z1_2.n(view, 2131296802);
        if (titleText != null) {
            missingId = 2131296803;
            TextView valueText = (TextView) z1_2.n(view, 2131296803);
            if (valueText != null) {
                missingId = 2131296805;
                TextView labelText = (TextView) z1_2.n(view, 2131296805);
                if (labelText != null) {
                    missingId = 2131296806;
                    // The LinearLayout is checked for presence but not kept; ScoreBinding holds
                    // only the four text views.
                    if ((LinearLayout) z1_2.n(view, 2131296806) != null) {
                        missingId = 2131296837;
                        TextView unitText = (TextView) z1_2.n(view, 2131296837);
                        if (unitText != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            binding = new ScoreBinding(titleText, valueText, labelText, unitText);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; binding is then never assigned, because the
        // constructor throws.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
