package app.grid;

import android.widget.GridLayout;

/** GridLayout.LayoutParams(rowSpec, columnSpec), as the calendar's month view names it. */
public class GridLayoutParams extends GridLayout.LayoutParams {
    public GridLayoutParams(GridLayout.Spec rowSpec, GridLayout.Spec columnSpec) {
        super(rowSpec, columnSpec);
    }
}
