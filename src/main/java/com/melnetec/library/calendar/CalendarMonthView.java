/*
 * Shows one month as a fixed seven-column grid of 42 day cells: six weeks starting on the
 * configured first day of week, so days from the neighbouring months fill the leading and trailing
 * cells. bindDates is the entry point. It stores the month, week start and today. When the month
 * or week start changes, or styling must be reapplied, it assigns a date to each cell by child
 * index; otherwise it only refreshes indicators and the today highlight. Cell i holds the date i
 * days after getFirstDateShownInMonth, and selectDate relies on the same mapping to go from a date
 * back to a child. Clicks and selectDate share selectedCell and selectedDate. Clicks are reported
 * to the callbacks, which can also veto them.
 */
package com.melnetec.library.calendar;

import app.calendar.CalendarCallbacks;

import app.calendar.CalendarCellView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.datastore.preferences.protobuf.j0_2;

import com.melnetec.library.collapsingcalendar.CalendarMonthRecyclerView;

import kotlin.collections.CollectionsKt;

import j$.time.DayOfWeek;
import j$.time.LocalDate;
import j$.time.temporal.ChronoUnit;

import app.grid.BaseGridLayout;
import app.grid.GridLayoutParams;
import android.widget.GridLayout;

import checks.NullChecks;

import app.ui.StyleableAttributes;

import kotlin.text.StringsKt;

public final class CalendarMonthView extends BaseGridLayout implements View.OnClickListener {

    /**
     * Kept so bindDates can read the styled attributes again when setting a cell background fails.
     */
    public final AttributeSet attributes;

    public CalendarCallbacks callbacks;
    public ColorStateList dayTextColor;
    public Integer dayTextColorResId;
    public Integer cellBackgroundResId;

    public DayOfWeek startOfWeek = DayOfWeek.SUNDAY;
    /**
     * Starts at the first of the current month; bindDates replaces it and clears
     * firstDateShownInMonth so the grid start is recomputed.
     */
    public LocalDate firstDateOfMonth = LocalDate.now().withDayOfMonth(1);
    public LocalDate today = LocalDate.now();
    /**
     * Cached first date of the grid; null means not yet computed, and getFirstDateShownInMonth
     * fills it on demand.
     */
    public LocalDate firstDateShownInMonth;
    public LocalDate selectedDate;

    /**
     * The cell drawn as selected, or null; onClick and selectDate both unselect it before
     * selecting another cell.
     */
    public CalendarCellView selectedCell;

    public CalendarMonthView(Context context, AttributeSet attributes, int defStyleAttr) {
        super(context, attributes, defStyleAttr);
        NullChecks.checkNotNullParameter("context", context);

        this.attributes = attributes;

        // Mode 0 is GridLayout's ALIGN_BOUNDS; seven columns give one week per row.
        setAlignmentMode(0);
        setColumnCount(7);

        // Index 1 of the styleable is read as the day text colour and index 0 as the cell
        // background; the TypedArray is recycled in finally even if a read throws.
        TypedArray styledAttrs = getContext().getTheme().obtainStyledAttributes(attributes, StyleableAttributes.CALENDAR_MONTH_VIEW, 0, 0);
        NullChecks.checkNotNullExpressionValue("obtainStyledAttributes(...)", styledAttrs);
        try {
            dayTextColor = styledAttrs.getColorStateList(1);
            cellBackgroundResId = Integer.valueOf(styledAttrs.getResourceId(0, -1));
            // -1 is the default passed to getResourceId, so it marks an absent attribute and is
            // stored as null.
            if (cellBackgroundResId.intValue() == -1) {
                cellBackgroundResId = null;
            }
        } finally {
            styledAttrs.recycle();
        }

        // Add all subviews
        for (int i = 0; i < 42; ++i) {
            CalendarCellView calendarCell = new CalendarCellView(getContext());
            // Row and column are 1-based and come from the child count before this cell is added.
            // The 8th cell (7 children) gets row ceil(8/7)=2 and column 8%7=1; the 14th gets row 2
            // and, since 14%7 is 0, column 7.
            calendarCell.setRow((int)(float)Math.ceil((float) (getChildCount() + 1) / getColumnCount()));
            int col = (getChildCount() + 1) % getColumnCount();
            calendarCell.setColumn(col != 0 ? col : getColumnCount());
            calendarCell.setPadding(0, j0_2.x(2.5f), 0, j0_2.x(2.5f));
            calendarCell.setOnClickListener(this);

            // Both specs have an undefined start and weight 1, so cells are placed in order and
            // share spare space evenly; width 0 lets the column weight set the width.
            GridLayout.Spec rowSpec = BaseGridLayout.spec(Integer.MIN_VALUE, 1, BaseGridLayout.CELL_ALIGNMENT, 1.0f);
            GridLayout.Spec colSpec = BaseGridLayout.spec(Integer.MIN_VALUE, 1, BaseGridLayout.CELL_ALIGNMENT, 1.0f);
            GridLayoutParams lp = new GridLayoutParams(rowSpec, colSpec);
            lp.width = 0;

            addView(calendarCell, lp);
        }
    }

    public CalendarMonthView(Context context, AttributeSet attributeSet, int i, int i2) {
        // Bit 2 of i drops the attribute set. The one-argument constructor passes 6 (6 & 2 = 2, so
        // attributes become null); the two-argument one passes 4 (4 & 2 = 0, so attributes are
        // kept). defStyleAttr is always 0 here.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public CalendarMonthView(Context context) {
        this(context, null, 6, 0);
        NullChecks.checkNotNullParameter("context", context);
    }

    public CalendarMonthView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
        NullChecks.checkNotNullParameter("context", context);
    }

    /**
     * Steps back one day at a time from the first of the month until the weekday equals
     * startOfWeek, so at most six steps. A month starting on Wednesday with a Sunday week start
     * goes back three days. The result is cached until bindDates clears it.
     */
    private LocalDate getFirstDateShownInMonth() {
        LocalDate value = this.firstDateShownInMonth;
        if (value == null) {
            value = firstDateOfMonth;

            DayOfWeek startOfWeek = this.startOfWeek;

            NullChecks.checkNotNullParameter("firstDateOfMonth", value);
            NullChecks.checkNotNullParameter("startOfWeek", startOfWeek);
            while (value.getDayOfWeek() != startOfWeek) {
                value = value.minusDays(1);
            }
            firstDateShownInMonth = value;
        }
        return value;
    }

    /**
     * A null id is only recorded and leaves the current dayTextColor in place.
     */
    private void setDayTextColorResId(Integer num) {
        dayTextColorResId = num;
        if (num != null) {
            dayTextColor = AppCompatResources.getColorStateList(getContext(), num.intValue());
        }
    }

    public final CalendarCallbacks getCallbacks() {
        return callbacks;
    }

    /**
     * Views that are not cells are ignored. When callbacks are set, they must approve the date and
     * row first; with no callbacks, a click always selects. The previous cell is unselected, the
     * new one is selected and its date stored, and then the callbacks receive the date and the
     * cell's row.
     */
    @Override
    public final void onClick(View view) {
        if (!(view instanceof CalendarCellView)) {
            view = null;
        }

        CalendarCellView calendarCell = (CalendarCellView) view;
        if (calendarCell == null) {
            // Not a CalendarCell
            return;
        }

        {
            CalendarCallbacks callbacks = this.callbacks;
            if (callbacks == null
                    || ((CalendarMonthRecyclerView) callbacks).canSelectDate(calendarCell.getDate(), calendarCell.getRow())) {
                // Selection allowed
            } else if (this.callbacks != null) {
                // Date not selectable
                return;
            }

            CalendarCellView calendarCell2 = selectedCell;
            if (calendarCell2 != null) {
                calendarCell2.setSelected(false);
            }

            selectedCell = calendarCell;
            calendarCell.setSelected(true);
            selectedDate = calendarCell.getDate();
            CalendarCallbacks callbacks2 = this.callbacks;
            if (callbacks2 != null) {
                LocalDate localDate = selectedDate;
                CalendarCellView calendarCell3 = this.selectedCell;
                ((CalendarMonthRecyclerView) callbacks2).selectDate(localDate, calendarCell3 != null ? Integer.valueOf(calendarCell3.getRow()) : null);
            }
        }
    }

    public final void setCallbacks(CalendarCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Indicators come from the callbacks, with NO_INDICATORS when there are no callbacks or they
     * return null. The activated state marks the cell whose date equals today, so this must run
     * again whenever today changes.
     */
    public final void updateCell(CalendarCellView calendarCell) {
        int[] indicatorsToShow;
        CalendarCallbacks callbacks = this.callbacks;
        if (callbacks != null) {
            LocalDate date = calendarCell.getDate();
            indicatorsToShow = ((CalendarMonthRecyclerView) callbacks).getIndicators(date);
            if (indicatorsToShow == null) {
                indicatorsToShow = CalendarCellView.NO_INDICATORS;
            }
        } else {
            indicatorsToShow = CalendarCellView.NO_INDICATORS;
        }
        calendarCell.setIndicatorToShow(indicatorsToShow);
        calendarCell.setActivated(NullChecks.areEqual(calendarCell.getDate(), today));
    }

    /**
     * The child index is the day count from the first shown date, so a date three days after it
     * maps to child 3. A null date, a date before the grid or one 42 or more days after its start
     * selects nothing, and selectedDate then becomes null rather than the requested date.
     */
    public final void selectDate(LocalDate localDate) {
        CalendarCellView calendarCellView = null;

        if (localDate != null) {
            int between = (int) ChronoUnit.DAYS.between(getFirstDateShownInMonth(), localDate);
            View childAt = (between < 0 || between >= getChildCount()) ? null : getChildAt(between);
            calendarCellView = (CalendarCellView) (childAt instanceof CalendarCellView ? childAt : null);
        }

        CalendarCellView calendarCellView2 = selectedCell;
        if (calendarCellView2 != null) {
            calendarCellView2.setSelected(false);
        }

        selectedCell = calendarCellView;
        if (calendarCellView != null) {
            calendarCellView.setSelected(true);
        }

        selectedDate = calendarCellView != null ? calendarCellView.getDate() : null;
    }

    /**
     * refigure means cell dates must be reassigned, reconfigure means cell styling must be
     * reapplied, and updateCells means only indicators and the today state need refreshing.
     */
    public final void bindDates(LocalDate firstDateOfMonth, DayOfWeek startOfWeek, LocalDate selectedDate, LocalDate today) {
        Boolean valueOf = Boolean.TRUE;

        boolean refigure = false;
        NullChecks.checkNotNullParameter("startOfWeek", startOfWeek);

        if (firstDateOfMonth != null && !firstDateOfMonth.equals(this.firstDateOfMonth)) {
            this.firstDateOfMonth = firstDateOfMonth;
            refigure = true;
            firstDateShownInMonth = null;
        }

        if (startOfWeek != this.startOfWeek) {
            this.startOfWeek = startOfWeek;
            refigure = true;
            firstDateShownInMonth = null;
        }

        boolean reconfigure = false;

        // Both resource ids are compared with null, so any non-null colour resource or cell
        // background is cleared and forces the full pass.
        Integer obj = null;
        if (!NullChecks.areEqual(obj, dayTextColorResId)) {
            setDayTextColorResId(obj);
            reconfigure = true;
        }

        if (!NullChecks.areEqual(null, cellBackgroundResId)) {
            cellBackgroundResId = null;
            reconfigure = true;
        }

        boolean updateCells = false;

        if (!NullChecks.areEqual(today, this.today)) {
            this.today = today;
            updateCells = true;
        }

        // This comparison always holds, so updateCells is always set and the light pass runs
        // whenever dates and styling are unchanged.
        if (valueOf.equals(valueOf)) {
            updateCells = true;
        }

        // Light pass: dates stay as they are, each cell's indicators and today state are
        // refreshed, and the stored selection is re-applied to its cell.
        if (!(refigure || reconfigure)) {
            if (updateCells) {
                int index = 0;
                for (int i2 = 0; i2 < getChildCount(); i2++) {
                    View childAt = getChildAt(i2);
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // index counts alongside i2 and is checked for int overflow before use.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CalendarCellView calendarCell = (CalendarCellView) (childAt instanceof CalendarCellView ? childAt : null);
                    if (calendarCell != null) {
                        updateCell(calendarCell);
                    }
                    index++;
                }
                selectDate(this.selectedDate);
            }
        } else {
            int index = 0;
            for (int i2 = 0; i2 < getChildCount(); ++i2) {
                View childAtView = getChildAt(i2);
                if (childAtView == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CalendarCellView calendarCell = (CalendarCellView) (childAtView instanceof CalendarCellView ? childAtView : null);
                if (calendarCell != null) {
                    // Child index i receives the first shown date plus i days, the mapping that
                    // selectDate reverses.
                    calendarCell.setDate(getFirstDateShownInMonth().plusDays(index));
                    // Days outside the bound month are dimmed to 40 percent opacity; days of the
                    // month stay fully opaque.
                    calendarCell.setAlpha(NullChecks.areEqual(calendarCell.getDate() != null ? calendarCell.getDate().getMonth() : null, this.firstDateOfMonth.getMonth()) ? 1.0f : 0.4f);

                    try {
                        Integer num2 = cellBackgroundResId;
                        if (num2 != null) {
                            calendarCell.getCellText().setBackgroundResource(num2.intValue());
                        }
                    } catch (Exception e) {
                        // Only a failure whose message names a missing resource is handled: the
                        // background id is read again from the theme with the saved attributes,
                        // cached and applied. Any other exception is rethrown.
                        String message = e.getMessage();
                        if (message != null && StringsKt.contains(message, "Caused by android.content.res.Resources$NotFoundException", false)) {
                            // Re-read the background resource from the styled attributes
                            TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributes, StyleableAttributes.CALENDAR_MONTH_VIEW, 0, 0);
                            NullChecks.checkNotNullExpressionValue("obtainStyledAttributes(...)", obtainStyledAttributes);
                            int i4 = obtainStyledAttributes.getResourceId(0, -1);
                            obtainStyledAttributes.recycle();
                            Integer backgroundResId = i4;
                            if (i4 == -1) backgroundResId = null;
                            cellBackgroundResId = backgroundResId;
                            if (backgroundResId != null) {
                                calendarCell.getCellText().setBackgroundResource(backgroundResId.intValue());
                            }
                        } else {
                            throw e;
                        }
                    }

                    ColorStateList dayTextColor = this.dayTextColor;
                    if (dayTextColor != null) {
                        calendarCell.getCellText().setTextColor(dayTextColor);
                    }
                    updateCell(calendarCell);
                }
                index++;
            }
        }

        // A new grid start moves every date to another child, so the selection is mapped again
        // even when the date is unchanged. Otherwise it is reapplied only when the caller's
        // selected date differs from the stored one.
        if (refigure || !NullChecks.areEqual(selectedDate, this.selectedDate)) {
            selectDate(selectedDate);
        }
    }
}
