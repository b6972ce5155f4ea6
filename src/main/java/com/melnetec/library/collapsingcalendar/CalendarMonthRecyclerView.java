/*
 * Pages horizontally through months with snapping, one month per page. It passes date selection,
 * selectability checks and indicator lookups from the month grids to an optional outer callbacks
 * object. Its CalendarConfig holds the first day of week, the selected date in endDate and, in
 * todayDate, the first day of the month in view; getConfig prefers the callbacks' config over the
 * local one. updateMonth changes that month and, when it reaches either end of the adapter's list,
 * submits a new month range around the edge month. selectDate records the selection, moves to its
 * month and refreshes that page and its neighbours.
 */
package com.melnetec.library.collapsingcalendar;

import app.calendar.CalendarConfigProvider;
import app.calendar.CalendarConfig;
import app.calendar.CalendarMonth;
import app.calendar.CalendarMonthAdapter;
import app.calendar.MonthUpdateTask;

import app.recycler.DiffListAdapter;
import app.recycler.ListDiffer;
import app.recycler.PageSnapper;

import app.snap.SnapScrollListener;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import j$.time.DayOfWeek;
import j$.time.LocalDate;
import j$.time.temporal.WeekFields;

import java.util.List;
import java.util.Locale;

import app.database.AppDatabaseProvider;

import checks.NullChecks;

import collections.ListOps;

public final class CalendarMonthRecyclerView extends RecyclerView implements CalendarConfigProvider {

    public CalendarConfigProvider callbacks;

    public final CalendarConfig config;

    public final CalendarMonthAdapter adapter;
    /**
     * Adapter position of the last selected month; -1 until a selection whose month is found in
     * the adapter.
     */
    public int selectedPosition = -1;

    public boolean scrollEnabled = true;
    /**
     * Set before a programmatic scroll so the layout manager allows horizontal scrolling even when
     * scrollEnabled is false.
     */
    public boolean scrollPending;

    public static final int defaultPosition = 0;

    public CalendarMonthRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NullChecks.checkNotNullParameter("context", context);

        CalendarConfig config = new CalendarConfig();
        Locale locale = Locale.getDefault();
        // The week start comes from the default locale's WeekFields, with Locale.US when no
        // default is returned.
        DayOfWeek firstDayOfWeek = WeekFields.of(locale == null ? Locale.US : locale).getFirstDayOfWeek();
        NullChecks.checkNotNullExpressionValue("getFirstDayOfWeek(...)", firstDayOfWeek);
        config.firstDayOfWeek = firstDayOfWeek;
        config.startDate = LocalDate.now();
        config.endDate = LocalDate.now();
        // todayDate is the first day of endDate's month, so the view starts on the current month.
        config.todayDate = config.endDate != null ? config.endDate.withDayOfMonth(1) : null;
        this.config = config;

        adapter = new CalendarMonthAdapter(context, this);

        setHasFixedSize(true);
        // Orientation 0 is horizontal and the layout is not reversed; horizontal scrolling is
        // allowed only while scrollEnabled or scrollPending is set.
        setLayoutManager(new LinearLayoutManager(context, 0, false) {
            @Override
            public final boolean canScrollHorizontally() {
                return (CalendarMonthRecyclerView.this.scrollPending || CalendarMonthRecyclerView.this.scrollEnabled) && super.canScrollHorizontally();
            }
        });

        setAdapter(adapter);

        // The snapper and its scroll listener make the list settle on one month page at a time.
        PageSnapper pagerSnapHelper = new PageSnapper();
        pagerSnapHelper.attachTo(this);
        addOnScrollListener(new SnapScrollListener(pagerSnapHelper, this));
    }

    public CalendarMonthRecyclerView(Context context, AttributeSet attrs, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attrs, 0);
    }

    public CalendarMonthRecyclerView(Context context) {
        this(context, null, 6, 0);
        NullChecks.checkNotNullParameter("context", context);
    }

    public CalendarMonthRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
        NullChecks.checkNotNullParameter("context", context);
    }

    private CalendarConfig getCalendarConfig() {
        return getConfig();
    }

    /**
     * Position of todayDate's month in the adapter; callers treat -1 as not found.
     */
    private int getCurrentAdapterPosition() {
        LocalDate localDate = getCalendarConfig().todayDate;
        return adapter.indexOfMonth(localDate);
    }

    public final CalendarConfigProvider getCallbacks() {
        return callbacks;
    }

    @Override
    public CalendarConfig getConfig() {
        CalendarConfigProvider provider = callbacks;
        // Falls back to the local config when there are no callbacks or they return a null config.
        CalendarConfig config = (provider == null || (config = provider.getConfig()) == null) ? this.config : config;
        return config;
    }

    /**
     * Scroll state 0 is idle, so no date can be picked while the pager moves. Otherwise the result
     * is the callbacks' answer, or true when none are set.
     */
    public final boolean canSelectDate(LocalDate localDate, Integer num) {
        if (getScrollState() != 0) {
            return false;
        }
        CalendarConfigProvider calendarConfigProvider = callbacks;
        return (calendarConfigProvider == null || ((CalendarMonthRecyclerView) calendarConfigProvider).canSelectDate(localDate, num)) || callbacks == null;
    }

    public final int[] getIndicators(LocalDate date) {
        CalendarConfigProvider calendarConfigProvider = this.callbacks;
        if (calendarConfigProvider != null) {
            return ((CalendarMonthRecyclerView) calendarConfigProvider).getIndicators(date);
        }
        // The month grid treats null as no indicators.
        return null;
    }

    public final void setCallbacks(CalendarConfigProvider calendarConfigProvider) {
        this.callbacks = calendarConfigProvider;
    }

    public final void setScrollEnabled(boolean z) {
        this.scrollEnabled = z;
    }

    /**
     * scrollPending is set first so the scroll can run even with scrolling disabled; nothing
     * scrolls when the month is not in the adapter.
     */
    public final void scrollToCurrentMonth() {
        scrollPending = true;
        if (getCurrentAdapterPosition() != -1) {
            smoothScrollToPosition(getCurrentAdapterPosition());
        }
    }

    /**
     * todayDate becomes the first of the given date's month, or null for a null date.
     */
    public final void updateMonth(LocalDate localDate) {
        int i;
        int i2;
        CalendarConfig calendarConfig = getCalendarConfig();
        LocalDate localDate2 = null;
        LocalDate firstDateOfMonth = localDate != null ? localDate.withDayOfMonth(1) : null;
        calendarConfig.getClass();
        calendarConfig.todayDate = firstDateOfMonth;
        int adapterPosition = getCurrentAdapterPosition();
        getCalendarConfig().getClass();
        DiffListAdapter listAdapter = this.adapter;
        // i and i2 flag that the month sits at the first or the last position; with a single item
        // both hold and the first branch wins.
        if (adapterPosition == 0) {
            i = 1;
        } else {
            i = 0;
        }
        getCalendarConfig().getClass();
        if (adapterPosition == listAdapter.getItemCount() - 1) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        ListDiffer differ = listAdapter.differ;
        // At an edge, the list is replaced by monthRange from one year before to one year after
        // the edge month. The MonthUpdateTask receives that month and 0 for the start edge or 1
        // for the end edge.
        if (!differ.currentList.isEmpty()) {
            if (i != 0) {
                List<CalendarMonth> list = differ.currentList;
                NullChecks.checkNotNullExpressionValue("getCurrentList(...)", list);
                LocalDate localDate3 = ((CalendarMonth) ListOps.first(list)).date;
                LocalDate start = localDate3.plusYears(-1L);
                getCalendarConfig().getClass();
                start = start == null ? localDate2 : start;
                NullChecks.checkNotNull(start);
                LocalDate end = localDate3.plusYears(1L);
                getCalendarConfig().getClass();
                end = end == null ? localDate2 : end;
                NullChecks.checkNotNull(end);
                differ.submitList(AppDatabaseProvider.monthRange(start, end), new MonthUpdateTask(this, localDate3, 0));
            } else if (i2 != 0) {
                List<CalendarMonth> list2 = differ.currentList;
                NullChecks.checkNotNullExpressionValue("getCurrentList(...)", list2);
                LocalDate localDate4 = ((CalendarMonth) ListOps.last(list2)).date;
                LocalDate start = localDate4.plusYears(-1L);
                getCalendarConfig().getClass();
                start = start == null ? localDate2 : start;
                NullChecks.checkNotNull(start);
                LocalDate end = localDate4.plusYears(1L);
                getCalendarConfig().getClass();
                if (end != null) {
                    localDate2 = end;
                }
                NullChecks.checkNotNull(localDate2);
                differ.submitList(AppDatabaseProvider.monthRange(start, localDate2), new MonthUpdateTask(this, localDate4, 1));
            }
        }
        // The new month is passed on to the callbacks after the local list update.
        CalendarConfigProvider calendarConfigProvider = this.callbacks;
        if (calendarConfigProvider != null) {
            LocalDate localDate5 = getCalendarConfig().todayDate;
            ((CalendarMonthRecyclerView) calendarConfigProvider).updateMonth(localDate5);
        }
    }

    /**
     * The date is always stored as endDate, even when null. The row is kept only when the date
     * lies in the month in view; otherwise null is passed on.
     */
    public final void selectDate(LocalDate localDate, Integer num) {
        CalendarConfig calendarConfig = getCalendarConfig();
        calendarConfig.endDate = localDate;
        if (localDate != null) {
            if (!NullChecks.areEqual(localDate.withDayOfMonth(1), ((CalendarMonthRecyclerView) this).getCalendarConfig().todayDate)) {
                num = null;
            }
        }
        if (localDate != null) {
            CalendarMonthAdapter calendarMonthAdapter = adapter;
            int indexOfMonth = calendarMonthAdapter.indexOfMonth(localDate);
            if (indexOfMonth != -1) {
                LocalDate localDateWithDayOfMonth1 = localDate.withDayOfMonth(1);
                // z means the month is on a different page from the last selection. The view moves
                // when that holds or when the month in view differs, and scrollPending is set only
                // for a page change. Scrolling is animated when enabled and immediate otherwise.
                boolean z = indexOfMonth != selectedPosition;
                if (z || !NullChecks.areEqual(localDateWithDayOfMonth1, ((CalendarMonthRecyclerView) this).getCalendarConfig().todayDate)) {
                    updateMonth(localDateWithDayOfMonth1);
                    scrollPending = z;
                    if (scrollEnabled) {
                        smoothScrollToPosition(indexOfMonth);
                    } else {
                        scrollToPosition(indexOfMonth);
                    }
                }
                // Refreshes the month and its neighbours: at index 0 positions 0..1, at the last
                // index index-1..index, otherwise index-1..index+1 (index 5 gives 4..6).
                calendarMonthAdapter.observable.notifyItemRangeChanged(Math.max(0, indexOfMonth - 1), indexOfMonth == 0 ? 2 : indexOfMonth != calendarMonthAdapter.getItemCount() - 1 ? 3 : 2, null);
                // Callbacks are told before selectedPosition is updated; a date whose month is not
                // in the adapter changes only endDate.
                CalendarConfigProvider callbacks = this.callbacks;
                if (callbacks != null) {
                    ((CalendarMonthRecyclerView) callbacks).selectDate(localDate, num);
                }
                selectedPosition = indexOfMonth;
                return;
            }
        }
    }

    /**
     * Scrolls back to todayDate's month when the given position is not its position.
     */
    public final void ensureCurrentPosition(int num) {
        if (getCurrentAdapterPosition() != num) {
            scrollToCurrentMonth();
        }
    }
}
