/*
 * Runnable that writes into the recycler view's selectedPosition the adapter index of the month
 * holding a given date, or -1 when the adapter has no such month. Both branches do the same
 * lookup; kind only changes the labels passed to j_2.f.
 */
package app.calendar;

import com.melnetec.library.collapsingcalendar.CalendarMonthRecyclerView;

import j$.time.LocalDate;

import t6.j_2;

public final class MonthUpdateTask implements Runnable {
    // 0: date is the first shown date, otherwise the last shown date
    public final int kind;
    public final CalendarMonthRecyclerView view;
    public final LocalDate date;

    public MonthUpdateTask(CalendarMonthRecyclerView view, LocalDate date, int kind) {
        this.kind = kind;
        this.view = view;
        this.date = date;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LocalDate date = this.date;
                CalendarMonthRecyclerView view = this.view;
                j_2.f("this$0", view);
                j_2.f("$currentFirstDate", date);

                // The index reflects the adapter's list at the moment the task runs, not when it
                // was created.
                view.selectedPosition =
                        view.adapter.indexOfMonth(date);
                return;

            default:
                LocalDate date2 = this.date;
                CalendarMonthRecyclerView view3 = this.view;
                j_2.f("this$0", view3);
                j_2.f("$currentLastDate", date2);

                view3.selectedPosition =
                        view3.adapter.indexOfMonth(date2);
        }
    }
}
