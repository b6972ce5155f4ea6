package app.calendar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import j$.time.LocalDate;

/**
 * One day of a CalendarMonthView: the day of the month, with a row of dots under it (the indicators,
 * one per colour given). Its row and column (1-based) place it in the month grid. Selection and
 * activation (today) reach the day text, so a background selector set on it can show them.
 */
public class CalendarCellView extends LinearLayout {
    /** No dots. */
    public static final int[] NO_INDICATORS = new int[0];

    private final TextView cellText;
    private final LinearLayout indicators;
    private int row;
    private int column;
    private LocalDate date;

    public CalendarCellView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        cellText = new TextView(context);
        cellText.setGravity(Gravity.CENTER);
        addView(cellText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        indicators = new LinearLayout(context);
        indicators.setGravity(Gravity.CENTER);
        addView(indicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public LocalDate getDate() {
        return date;
    }

    /** Shows the date's day of the month; null shows nothing. */
    public void setDate(LocalDate date) {
        this.date = date;
        cellText.setText(date == null ? null : String.valueOf(date.getDayOfMonth()));
    }

    public TextView getCellText() {
        return cellText;
    }

    /** Replaces the dots: one small circle per colour, in order. */
    public void setIndicatorToShow(int[] colors) {
        indicators.removeAllViews();
        int size = Math.round(4 * getResources().getDisplayMetrics().density);
        int margin = Math.round(getResources().getDisplayMetrics().density);
        for (int color : colors) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(color);
            View dotView = new View(getContext());
            dotView.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            indicators.addView(dotView, params);
        }
    }
}
