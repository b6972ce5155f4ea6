package app.misc;

import j$.time.LocalDate;

/** The app's Room type converter for the word-list date columns, stored as ISO text (yyyy-MM-dd). */
public final class DateConverters {
    private DateConverters() {
    }

    /** The stored text as a date; null stays null. */
    public static LocalDate parseLocalDate(String value) {
        return value == null ? null : LocalDate.parse(value);
    }
}
