package app.dates;

import j$.time.format.DateTimeFormatter;
import j$.time.format.FormatStyle;

/** Date formats of the app's lists. */
public final class DateFormats {
    /** A word list row's modified date, in the device locale's medium style (e.g. "Jan 5, 2024"). */
    public static final DateTimeFormatter DISPLAY_FORMATTER = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);

    private DateFormats() {
    }
}
