/*
 * Row holder for one calendar month: it wraps a CalendarMonthView, keeps the
 * CalendarMonthRecyclerView that the adapter reads the config and callbacks from, and records the
 * month last bound to it.
 */
package app.calendar;

import M0.r0_2;

import com.melnetec.library.calendar.CalendarMonthView;
import com.melnetec.library.collapsingcalendar.CalendarMonthRecyclerView;

import t6.j_2;

public final class CalendarMonthHolder extends r0_2 {
    public final CalendarMonthRecyclerView callbacks;

    public CalendarMonth month;

    public CalendarMonthHolder(CalendarMonthView
                                       view, CalendarMonthRecyclerView callbacks) {
        super(view);
        j_2.f("callbacks", callbacks);
        this.callbacks = callbacks;
    }
}
