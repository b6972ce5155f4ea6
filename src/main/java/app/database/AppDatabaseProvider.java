package app.database;

import java.util.ArrayList;
import java.util.List;

import app.calendar.CalendarMonth;

import j$.time.LocalDate;

/** The month list the calendar pages through. */
public final class AppDatabaseProvider {
    private AppDatabaseProvider() {
    }

    /**
     * Every month from start's to end's, both included, each as its first day; empty when end's
     * month is before start's. E.g. 2024-03-15 to 2024-05-02 gives March, April and May 2024.
     */
    public static List<CalendarMonth> monthRange(LocalDate start, LocalDate end) {
        List<CalendarMonth> months = new ArrayList<>();
        LocalDate last = end.withDayOfMonth(1);
        for (LocalDate month = start.withDayOfMonth(1); !month.isAfter(last); month = month.plusMonths(1)) {
            months.add(new CalendarMonth(month));
        }
        return months;
    }
}
