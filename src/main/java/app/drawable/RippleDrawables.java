/*
 * Builds a ripple whose mask is a white oval inset by strokeWidth on every side, with the ripple
 * color taken from the theme. The shape sets only where the ripple shows, since RippleDrawable
 * gets no content layer.
 */
package app.drawable;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.datastore.preferences.protobuf.j0_2;

public abstract class RippleDrawables {
    public static Drawable create(Context context, int strokeWidth) {
        return buildRipple(context, strokeWidth);
    }
    
    private static Drawable buildRipple(Context context, int strokeWidth) {
        GradientDrawable shape = new GradientDrawable();
        // The mask's color only marks the area the ripple may cover; an opaque fill makes the
        // whole oval count.
        shape.setColor(0xFFFFFFFF);
        shape.setShape(GradientDrawable.OVAL);
        
        // The inset shrinks the oval inside the bounds; for 48 by 48 pixel bounds and strokeWidth
        // 4, the mask oval is 40 by 40.
        InsetDrawable shapeDrawable = new InsetDrawable(shape, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        
        ColorStateList transparent = ColorStateList.valueOf(0);
        
        // Ripple color comes from a theme attribute, transparent when it is not set.
        TypedValue typedValue = j0_2.G(context, 2130968842);
        ColorStateList colorStateList;
        if (typedValue != null) {
            
            // A nonzero resourceId means the attribute points to a color resource, possibly a
            // state list, which ContextCompat resolves. Otherwise data holds the color value
            // itself.
            if (typedValue.resourceId != 0) {
                colorStateList = ContextCompat.getColorStateList(context, typedValue.resourceId);
            } else {
                colorStateList = ColorStateList.valueOf(typedValue.data);
            }
        } else {
            colorStateList = null;
        }
        
        
        // A null from either branch falls back to a fully transparent color, so the ripple then
        // shows nothing.
        ColorStateList rippleColor = colorStateList != null ? colorStateList : transparent;
        
        // The second argument is the content layer, left null; the inset oval goes in as the mask.
        return new RippleDrawable(rippleColor, null, shapeDrawable);
    }
}
