/*
 * Serves as a callback for the settings screen in three modes chosen at construction. Mode 0
 * watches a list of items and rebuilds the preference screen when the list changes. Mode 1 turns a
 * picked color into the default canvas color. Any other mode reacts to a notification permission
 * result: it checks the chosen weekdays and the next word prompt time, then tells the user when
 * the next prompt fires or why it cannot. Each mode casts the incoming value to its own expected
 * type.
 */
package app.settings;

import android.content.Context;
import android.widget.Toast;

import h.h_2;

import analytics.Analytics;

import app.billing.DialogCancelListener;
import app.magnets.AppPrefs;

import kotlin.collections.ArraysKt;
import collections.ListOps;

import com.melnetec.poetrymagnets.view.SettingsFragment;

import dialogs.DialogBuilder;

import format.TextConcat;

import functions.Callback;

import j$.time.Duration;
import j$.time.LocalDate;
import j$.time.LocalDateTime;
import j$.time.LocalTime;
import j$.time.format.DateTimeFormatter;
import j$.time.format.FormatStyle;
import j$.time.format.TextStyle;
import j$.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import palette.ContrastAdjuster;

import prompts.WordPrompts;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import kotlin.Unit;

import text.Strings;

public final class SettingsUpdateHandler implements Callback {
    public final int mode;
    public final SettingsFragment fragment;

    public SettingsUpdateHandler(SettingsFragment settingsFragment, int n) {
        this.mode = n;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object list) {
        Unit unit = Unit.INSTANCE;
        SettingsFragment settingsFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                // Keeps the first observed list; preferences are rebuilt only when its contents change
                List items = (List)list;
                // On the first call the list is stored without a rebuild.
                if (settingsFragment.cachedItems == null) {
                    settingsFragment.cachedItems = items;
                } else {
                    Collection collection = settingsFragment.cachedItems;
                    // Equal size plus containsAll counts as unchanged, so a reordered list keeps
                    // the cache. Lists of the same size with different duplicate counts can also
                    // pass.
                    if (collection == null || items.size() != collection.size() || !items.containsAll(collection)) {
                        settingsFragment.cachedItems = items;
                        // Clearing the screen before calling onCreatePreferences makes the rebuild
                        // start from an empty screen.
                        settingsFragment.setPreferenceScreen(null);
                        settingsFragment.onCreatePreferences(null, null);
                    }
                }
                return unit;
            }
            default: {
                boolean granted = (Boolean)list;
                Context requireContext = settingsFragment.requireContext();
                // The next prompt time is read before the branches. A null result means no time
                // could be worked out and leads to the error toast.
                LocalDateTime localDateTime = WordPrompts.getNextPromptTime(requireContext);
                // Order matters: a denied permission takes precedence over an empty weekday set,
                // which takes precedence over the time message.
                if (!granted) {
                    settingsFragment.showNotificationsBlockedSnackbar();
                } else if (AppPrefs.getWordPromptDaysOfTheWeek().isEmpty()) {
                    DialogBuilder builder = new DialogBuilder(settingsFragment.requireContext());
                    h_2 params = (h_2)builder.params;
                    params.title = "Warning";
                    params.message = "You must select at least one weekday for the word prompt to show.";
                    // The dialog can only be closed with OK, because cancelable is false.
                    builder.setPositiveButton("OK", new DialogCancelListener(3));
                    params.cancelable = false;
                    builder.create().show();
                } else if (localDateTime != null) {
                    Context context = settingsFragment.requireContext();
                    LocalDate localDate = localDateTime.toLocalDate();
                    String string2;
                    if (localDate.equals(LocalDate.now())) {
                        // Same day: describe the remaining time in days, hours and minutes
                        LocalDateTime localDateTime2 = LocalDateTime.now();
                        ChronoUnit chronoUnit = ChronoUnit.MINUTES;
                        // Both ends are truncated to minutes, so the gap counts whole minutes. For
                        // example, now 10:05 and a prompt at 13:30 give 205 minutes.
                        Duration duration = Duration.ofMinutes(localDateTime2.truncatedTo(chronoUnit)
                                .until(localDateTime.truncatedTo(chronoUnit).withSecond(1), chronoUnit));
                        String remaining;
                        if (duration.isZero()) {
                            remaining = "0 minutes";
                        } else {
                            // 205 minutes splits into 0 days, 3 hours and 25 minutes. Zero parts
                            // become empty strings and are dropped below.
                            long l = duration.toDays();
                            long l2 = duration.minusDays(l).toHours();
                            long l3 = duration.minusDays(l).minusHours(l2).toMinutes();
                            remaining = "";
                            Iterable iterable = ArraysKt.toList(new String[]{l == 0L ? "" : (l == 1L ? "1 day" : l + " days"), l2 == 0L ? "" : (l2 == 1L ? l2 + " hour" : l2 + " hours"), l3 == 0L ? "" : (l3 == 1L ? l3 + " minute" : l3 + " minutes")});
                            ArrayList collection = new ArrayList<>();
                            for (Object e : iterable) {
                                if (((String)e).length() == 0) continue;
                                collection.add(e);
                            }
                            int size = collection.size();
                            if (size != 0) {
                                // One part is used alone, two parts are joined with " and " (for
                                // example "3 hours and 25 minutes"), and three parts put ", and"
                                // before the last part.
                                remaining = size != 1
                                        ? size != 2
                                        ? ListOps.joinToString(ListOps.take(collection.size() - 1, collection), null, null, null, null, 63) + ", and " + ListOps.last(collection)
                                        : ListOps.joinToString(collection, " and ", null, null, null, 62)
                                        : String.valueOf(ListOps.first(collection));
                            }
                        }
                        string2 = Strings.concat(remaining, " from now");
                    } else {
                        LocalTime localTime = localDateTime.toLocalTime();
                        FormatStyle formatStyle = FormatStyle.SHORT;
                        // The time uses the default locale's short style.
                        String timeText = localTime.format(DateTimeFormatter.ofLocalizedTime(formatStyle));
                        LocalDate date = localDateTime.toLocalDate();
                        // Tomorrow is checked first, so the weekday branch below only sees gaps of
                        // two days or more.
                        if (date.equals(LocalDate.now().plusDays(1L))) {
                            string2 = TextConcat.concat("tomorrow at ", timeText);
                        } else {
                            long l = ChronoUnit.DAYS.between(LocalDate.now(), localDateTime.toLocalDate());
                            String dayName = localDateTime.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
                            if (l < 7L) {
                                // Within a week the bare weekday is used, so a prompt two days
                                // away at 9:00 shows that weekday's name and the short time.
                                string2 = Strings.concatAll(dayName, " at ", timeText);
                            } else if (l == 7L && localDateTime.getDayOfWeek() == LocalDate.now().getDayOfWeek()) {
                                // A prompt exactly seven days ahead on today's weekday reads as
                                // "next" plus the weekday.
                                string2 = "next " + dayName + " at " + timeText;
                            } else {
                                // Any later prompt shows a medium-style date with a short-style
                                // time.
                                string2 = localDateTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, formatStyle));
                            }
                        }
                    }
                    // Length 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, "Next word prompt is " + string2, 1).show();
                } else {
                    Toast.makeText(settingsFragment.requireContext(),
                            "Unable to schedule word prompt. Please restart your app or contact support.", 1)
                            .show();
                }
                break;
            }
            case 1: {
                // The incoming value is a color int from the picker.
                int styles = (Integer)list;
                Analytics.getInstance().logEvent("color_default_poem_controls", null);
                Context context = settingsFragment.requireContext();
                // The default resource color is stored as -1, other colors as a contrast-adjusted variant
                int color;
                // A color equal to this color resource counts as the default and is stored as -1.
                if (styles == ContextCompat.getColor(context, 2131099714)) {
                    color = -1;
                } else {
                    // The adjusted variant is kept if its contrast ratio against the picked color
                    // reaches 1.45. Otherwise the fallback result, aimed at 1.4, is used.
                    int adjusted = ContrastAdjuster.adjustForContrast(styles, 0.005f, 1.45f, styles);
                    color = ColorUtils.calculateContrast(adjusted, styles) >= 1.45f ? adjusted : ContrastAdjuster.adjustForContrastFallback(styles, 0.005f, 1.4f, styles);
                }
                AppPrefs.setDefaultCanvasColor(color);
                break;
            }
        }
        return unit;
    }
}
