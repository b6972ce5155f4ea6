/*
 * Builds a horizontal feature row that shows an icon, a title and a description, filled from the
 * view's XML attributes. The constructor first resolves the three children in order and throws a
 * NullPointerException naming the first one absent. Orientation, padding, icon rotation and
 * attribute values are set only after the binding exists, because those steps use the bound views.
 * Attributes are read in a try block whose finally recycles the TypedArray even if a setter
 * throws.
 */
package com.melnetec.poetrymagnets.view.premium;

import attrs.PremiumStyleables;

import bindings.PremiumFeatureInfoBinding;

import dimens.DimensionUtils;

import support.Checks;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.D1_2;
import com.google.android.gms.internal.measurement.u1_2;

import kotlin.random.Random;

import ranges.IntStepRange;

public final class PremiumFeatureInfoView extends LinearLayout {

    public final PremiumFeatureInfoBinding binding;

    public PremiumFeatureInfoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View root = inflate(context, 2131493054, this);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = 2131296530;
        TextView descriptionText = (TextView) u1_2.g(root, 2131296530);
        if (descriptionText != null) {
            missingId = 2131296531;
            ImageView iconImage = (ImageView) u1_2.g(root, 2131296531);
            if (iconImage != null) {
                missingId = 2131296532;
                TextView titleText = (TextView) u1_2.g(root, 2131296532);
                if (titleText != null) {
                    binding = new PremiumFeatureInfoBinding(root, descriptionText, iconImage, titleText);
                    setOrientation(HORIZONTAL);
                    // Gives 10 dp of padding on the left and right and 20 dp on the top and
                    // bottom, converted to pixels for setPadding.
                    setPadding(DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(20), DimensionUtils.dpToPx(10),
                            DimensionUtils.dpToPx(20));

                    // Tilt the icon by a random angle between -6 and 6 degrees
                    IntStepRange magnitudeRange = new IntStepRange(-6, 6, 1);
                    iconImage.setRotation(D1_2.t(Random.Default, magnitudeRange));

                    // The indices used below are positions in the FEATURE_INFO styleable array: 3
                    // is the title, 0 the description, 2 the icon resource and 1 the icon padding.
                    TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
                            PremiumStyleables.FEATURE_INFO, 0, 0);

                    try {
                        String info = typedArray.getString(3);
                        titleText.setText(info);
                        descriptionText.setText(typedArray.getString(0));
                        // Without an icon attribute the given default drawable resource is used,
                        // and a missing title or description leaves the text null.
                        iconImage.setImageResource(typedArray.getResourceId(2, 2131230920));

                        int imagePadding = typedArray.getDimensionPixelSize(1, DimensionUtils.dpToPx(6));
                        iconImage.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);

                        // For this one title the left padding is halved. For example, a padding of
                        // 12 px gives 6 px on the left and 12 px on the other sides, and integer
                        // division rounds an odd value down.
                        if (Checks.areEqual(info, "Share word lists"))
                            iconImage.setPadding(imagePadding / 2, imagePadding, imagePadding, imagePadding);
                    } finally {
                        typedArray.recycle();
                    }
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final PremiumFeatureInfoBinding getB() {
        return binding;
    }
}
