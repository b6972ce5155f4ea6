package app.grid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/**
 * A grid layout (android.widget.GridLayout) under the name the calendar's month view extends, with the
 * alignment its cells are laid out by (CELL_ALIGNMENT = GridLayout.FILL).
 */
public class BaseGridLayout extends GridLayout {
    public static final GridLayout.Alignment CELL_ALIGNMENT = GridLayout.FILL;

    public BaseGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
