/*
 * A text label whose look is fixed in its constructor: wrap-content size, vertical padding, bold
 * all-caps 12sp text with slight letter spacing, in a gray color.
 */
package ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import t6.j_2;

public final class StyledLabel
extends AppCompatTextView {
    public static final int DEFAULT_STYLE_RES = 0;

    public StyledLabel(Context context) {
        this(context, null, 6, 0);
    }

    public StyledLabel(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    /**
     * Bit 2 of mask drops the attribute set. The one-argument constructor passes 6, so attrs
     * become null; the two-argument one passes 4, so they are kept. defStyleAttr is always 0 here.
     */
    public StyledLabel(Context context, AttributeSet attributeSet, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }

    public StyledLabel(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // -2 is LayoutParams.WRAP_CONTENT for both width and height.
        this.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        this.setPadding(0, com.bumptech.glide.c_2.o(24), 0, com.bumptech.glide.c_2.o(16));
        this.setAllCaps(true);
        // Style 1 is Typeface.BOLD, applied to the current typeface.
        this.setTypeface(null, 1);
        this.setLetterSpacing(0.05f);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size scales with the user's font setting.
        this.setTextSize(2, 12.0f);
        this.setTextColor(Color.parseColor("#66656B"));
    }
}
