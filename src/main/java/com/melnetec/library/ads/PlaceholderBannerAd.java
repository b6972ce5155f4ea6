/*
 * Custom LinearLayout that inflates a fixed layout into itself. It keeps a binding to the root,
 * one MaterialButton and two TextViews, and exposes that binding through getB.
 */
package com.melnetec.library.ads;

import app.binding.ButtonItemBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.z1_2;
import com.google.android.material.button.MaterialButton;

public final class PlaceholderBannerAd extends LinearLayout {

    public final ButtonItemBinding binding;

    public PlaceholderBannerAd(Context context) {
        this(context, null, 6, 0);
    }

    public PlaceholderBannerAd(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    /**
     * Bit 2 of mask drops attrs. The one-argument constructor passes 6 (6 & 2 = 2, so attrs
     * becomes null), and the two-argument one passes 4 (4 & 2 = 0, so attrs is kept). defStyleAttr
     * is then 0.
     */
    public PlaceholderBannerAd(Context context, AttributeSet attrs, int mask, int flags) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public PlaceholderBannerAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, 2131493056, this);
        // Each child lookup is checked at once. A layout lacking any of the three ids therefore
        // fails construction with a NullPointerException that names that id's resource.
        MaterialButton button = (MaterialButton) z1_2.n(view, 2131296798);
        if(button == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131296798));
        }
        TextView text = (TextView) z1_2.n(view, 2131296799);
        if(text == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131296799));
        }
        TextView text2 = (TextView) z1_2.n(view, 2131296800);
        if(text2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131296800));
        }
        this.binding = new ButtonItemBinding(view, button, text, text2);
    }

    public final ButtonItemBinding getB() {
        return this.binding;
    }
}
