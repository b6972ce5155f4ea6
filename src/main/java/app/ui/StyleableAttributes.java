package app.ui;

import com.melnetec.poetrymagnets.R;

/** The styleable attribute sets the calendar views read. */
public final class StyleableAttributes {
    /** CalendarMonthView: 0 = the day cells' background, 1 = the day text colour. */
    public static final int[] CALENDAR_MONTH_VIEW = R.styleable.CalendarMonthView;

    private StyleableAttributes() {
    }
}
