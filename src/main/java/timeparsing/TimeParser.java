package timeparsing;

import j$.time.LocalTime;
import j$.time.format.DateTimeParseException;

/** Reads a time stored as LocalTime.toString() ("07:30", "07:30:15.5"); null for null or other text. */
public final class TimeParser {
    private TimeParser() {
    }

    public static LocalTime parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return LocalTime.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
