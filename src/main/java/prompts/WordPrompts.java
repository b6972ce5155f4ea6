package prompts;

import android.content.Context;

import app.magnets.AppPrefs;

import helpers.IntArrays;

import j$.time.LocalDate;
import j$.time.LocalDateTime;
import j$.time.LocalTime;

import java.util.Set;

import timeparsing.TimeParser;

/**
 * The word prompt: the word of the day (the same all day, the next one tomorrow; shown by the
 * notification and on the poem canvas) and when the next prompt is due.
 */
public final class WordPrompts {
    /** The time the prompt comes when none is stored (the settings screen's default as well). */
    public static final LocalTime DEFAULT_TIME = LocalTime.of(9, 0);

    private static final String[] WORDS = {
            "ocean", "whisper", "ember", "lantern", "harvest", "velvet", "thunder", "orchard", "echo", "meadow",
            "silver", "horizon", "river", "blossom", "shadow", "candle", "winter", "feather", "mirror", "garden",
            "storm", "honey", "compass", "midnight", "willow", "journey", "crimson", "pebble", "lullaby", "glacier",
            "sparrow", "dawn", "ribbon", "tide", "marble", "wander", "firefly", "moss", "cathedral", "autumn",
            "secret", "thistle", "voyage", "amber", "hollow", "cinder", "melody", "canyon", "frost", "kite",
            "prairie", "rust", "starlight", "bramble", "harbor", "quiet", "dream", "orbit", "salt", "bloom",
    };

    private WordPrompts() {
    }

    public static String getWordOfTheDay() {
        return wordFor(LocalDate.now());
    }

    /** 31 and the list's 60 words share no factor, so the words come round in a mixed order, one a day. */
    public static String wordFor(LocalDate date) {
        return WORDS[(int) Math.floorMod(date.toEpochDay() * 31L, (long) WORDS.length)];
    }

    /**
     * As the settings screen asks for it after a change: (re)schedules the notification and gives
     * the time of the next prompt, or null when none is due.
     */
    public static LocalDateTime getNextPromptTime(Context context) {
        return IntArrays.scheduleNotification(context);
    }

    /**
     * The first of the chosen weekdays (ISO numbers, "1" Monday to "7" Sunday) at the chosen time
     * that is still to come; null with no weekday chosen.
     */
    public static LocalDateTime nextPromptTime(Context context) {
        Set days = AppPrefs.getWordPromptDaysOfTheWeek();
        LocalTime time = TimeParser.parse(AppPrefs.getPrefs().getString("wordPromptNotificationTime", null));
        if (time == null) {
            time = DEFAULT_TIME;
        }
        LocalDateTime now = LocalDateTime.now();
        for (int day = 0; day <= 7; day++) {
            LocalDate date = now.toLocalDate().plusDays(day);
            LocalDateTime prompt = date.atTime(time.withSecond(0).withNano(0));
            if (days.contains(String.valueOf(date.getDayOfWeek().getValue())) && prompt.isAfter(now)) {
                return prompt;
            }
        }
        return null;
    }
}
