package helpers;

import analytics.Analytics;

import functions.Callback;

import j$.time.DayOfWeek;
import j$.time.temporal.WeekFields;

import java.util.Locale;

/**
 * The settings screen's small functions, by kind. 24 and 25 order the chosen prompt weekdays (values
 * "1" Monday to "7" Sunday) for the summary: 24 = the day's place in the locale's week (null for a
 * value that is no weekday), 25 = the value itself. 26 and 27 follow a default magnet background or
 * text colour picked (the preference has stored it already).
 */
public final class SettingsLambda implements Callback<Object, Comparable<?>> {
    private final int kind;

    public SettingsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable<?> invoke(Object value) {
        switch (kind) {
            case 24: {
                int day;
                try {
                    day = Integer.parseInt((String) value);
                } catch (NumberFormatException e) {
                    return null;
                }
                if (day < 1 || day > 7) {
                    return null;
                }
                int first = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek().getValue();
                return Math.floorMod(DayOfWeek.of(day).getValue() - first, 7);
            }
            case 25:
                return (String) value;
            case 26:
                Analytics.getInstance().logEvent("color_default_magnet_background", null);
                return null;
            default:
                Analytics.getInstance().logEvent("color_default_magnet_text", null);
                return null;
        }
    }
}
