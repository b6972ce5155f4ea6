/*
 * Magnet view: a vertical LinearLayout inflating label_item, whose labelText shows the word passed
 * to setWord. When AppPrefs.getZalsaRioScaling() is not exactly 1, the constructor scales the
 * label's padding, minimum width and text size. The minimum width is cached in a static field
 * shared by every instance.
 */
package com.melnetec.poetrymagnets.view.poem;

import app.magnets.AppPrefs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnetec.poetrymagnets.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.z1_2;

import ads.launcher.SettingsTransformV3;

import app.ui.binding.LabelItemBinding;

/**
 * A magnet which can be added to the poem canvas.
 */
public class ZalsaRioView extends LinearLayout {

    /** Cached for performance, ignoring may change. */
    public static Integer cachedMinWidth;
    public static Integer cachedTextSize;
    public static Integer cachedPadding;

    /**
     * Kept in step with labelText by setWord; the constructor leaves the label as the layout
     * defines it.
     */
    public String word = "";
    public final LabelItemBinding binding;

    public ZalsaRioView(Context context) {
        this(context, null, 0);
    }

    public ZalsaRioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZalsaRioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = View.inflate(context, R.layout.label_item, this);
        TextView labelText = (TextView) z1_2.n(view, R.id.labelText);
        if (labelText == null) {
            String resourceName = view.getResources().getResourceName(R.id.labelText);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new LabelItemBinding(view, labelText);
        // -2 is WRAP_CONTENT in both directions.
        this.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        this.setOrientation(VERTICAL);
        if (AppPrefs.getZalsaRioScaling() != 1.0F) {
            TextView scaledLabel = (TextView) findViewById(R.id.labelText);
            scaledLabel.setPadding(SettingsTransformV3.getHorizontalPadding(), SettingsTransformV3.getVerticalPadding(), SettingsTransformV3.getHorizontalPadding(), SettingsTransformV3.getVerticalPadding());
            // Computed on the first scaled construction and reused afterwards, so a later change
            // of scaling does not change the minimum width. Example: if c_2.o(35) returned 70 and
            // scaling were 1.5, then 70 × 1.5 + 0.5 = 105.5, which truncates to 105; adding 0.5
            // rounds to the nearest integer for positive values.
            Integer cached = cachedMinWidth;
            int minWidth;
            if (cached != null) {
                minWidth = cached;
            } else {
                float minWidthPx = c_2.o(35);
                minWidth = (int) (AppPrefs.getZalsaRioScaling() * minWidthPx + 0.5F);
                cachedMinWidth = minWidth;
            }
            scaledLabel.setMinWidth(minWidth);
            // Unlike the width, the text size is recomputed for each instance: scaling 1.5 gives
            // 27 sp.
            scaledLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppPrefs.getZalsaRioScaling() * 18);
        }
    }

    /**
     * The default-argument constructor as the decompiled adapter calls it: (context, attrs, mask,
     * marker) with attrs and defStyle (mask 6) taking their defaults.
     */
    public ZalsaRioView(Context context, AttributeSet attrs, int mask, int marker) {
        // Only bit 2 of mask is tested. With it set (mask 2 or 6) attrs becomes null, without it
        // (mask 4) attrs is passed through, and defStyle is 0 either way.
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public final LabelItemBinding getB() {
        return this.binding;
    }

    public final String getWord() {
        return this.word;
    }

    public final void setWord(String value) {
        this.word = value;
        this.binding.labelText.setText(value);
    }
}
