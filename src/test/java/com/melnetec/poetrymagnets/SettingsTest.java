/*
 * Starts MainActivity under Robolectric as a user and checks several features in turn. These are
 * the settings that write preferences and change the window, the word-prompt alarm and its
 * confirmation toast, the About screen, the posted prompt notification with its deep link, and
 * rescheduling after a clock change. Before each test, grantNotifications() fetches the
 * application, grants POST_NOTIFICATIONS and keeps the AlarmManager whose shadow the tests read;
 * endProcess() runs after each test. openSettings() reaches the settings through the bottom
 * navigation. click() performs a preference's click and idles the looper, so dialogs and toasts
 * are ready to inspect.
 */
package com.melnetec.poetrymagnets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melnetec.poetrymagnets.activity.MainActivity;

import app.magnets.AppPrefs;
import app.ui.binding.ResultsPanelBinding;
import com.melnetec.poetrymagnets.view.AppInfoFragment;
import j$.time.LocalDate;
import j$.time.LocalDateTime;
import j$.time.LocalTime;
import j$.time.ZoneId;
import prompts.WordPrompts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Settings, About and the word-prompt notification: from the app's start, as a user. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void endProcess() {
        AppTestSupport.endProcess();
    }

    /**
     * Both fields are set anew before every test, since JUnit creates a fresh instance for each
     * test method.
     */
    private Context app;
    private AlarmManager alarms;

    @Before
    public void grantNotifications() {
        app = RuntimeEnvironment.getApplication();
        // Granting the notification permission lets the app post the prompt notification checked
        // later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        alarms = app.getSystemService(AlarmManager.class);
    }

    /**
     * A null intent lets Robolectric use its default launch intent. Passing a notification's saved
     * intent starts the activity on a deep link.
     */
    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static PreferenceFragmentCompat openSettings(MainActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.settingsFragment);
        ShadowLooper.idleMainLooper();
        return (PreferenceFragmentCompat) shown(activity);
    }

    private static void click(PreferenceFragmentCompat settings, String key) {
        // findPreference returns null for an unknown key, so a misspelt key fails here with a
        // NullPointerException.
        Preference preference = settings.findPreference(key);
        preference.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static long millis(LocalDateTime time) {
        // Converts a local date-time to epoch milliseconds in the device's zone, the unit used for
        // AlarmManager trigger times.
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void fullscreenAndMagnetSizeAreStoredAndAct() {
        MainActivity activity = start(null);
        PreferenceFragmentCompat settings = openSettings(activity);

        // The stored flag and the window must agree. The masked requested types are 0 only when
        // both the status and navigation bars were asked to hide.
        click(settings, "isFullscreen");
        assertTrue(AppPrefs.getPrefs().getBoolean("isFullscreen", false));
        int bars = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
        assertEquals(0, activity.getWindow().getInsetsController().getRequestedVisibleTypes() & bars);

        click(settings, "zalsaRioScaling");
        AlertDialog sizes = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.magnet_size_title), ((TextView) sizes.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Item 3 of the size list is clicked. It must store the scale 1.5 and set the summary to
        // Large.
        shadowOf(sizes.getListView()).performItemClick(3);
        ShadowLooper.idleMainLooper();
        assertEquals(1.5f, AppPrefs.getPrefs().getFloat("zalsaRioScaling", 0f), 0f);
        assertEquals("Large", settings.findPreference("zalsaRioScaling").getSummary().toString());
    }

    @Test
    public void promptTimeSetsTheNextAlarmAndSwitchingOffCancelsIt() {
        MainActivity activity = start(null);
        PreferenceFragmentCompat settings = openSettings(activity);
        // The time is two hours ahead, with seconds and nanos cleared to match the picker's minute
        // precision. Near midnight it wraps to early morning, which the branch below allows for.
        LocalTime time = LocalTime.now().plusHours(2).withSecond(0).withNano(0);

        click(settings, "wordPromptNotificationTime");
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(time.getHour(), time.getMinute());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(time.toString(), AppPrefs.getPrefs().getString("wordPromptNotificationTime", null));
        LocalDateTime next = LocalDate.now().atTime(time);
        // For example, at 23:10 the chosen time is 01:10. That has already passed today, so the
        // expected alarm moves to 01:10 tomorrow.
        if (!next.isAfter(LocalDateTime.now())) {
            next = next.plusDays(1);
        }
        // The earliest pending alarm must trigger at exactly that millisecond.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(millis(next), alarm.triggerAtTime);
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast's wording depends on the day. A same-day prompt is described as a span from
        // now, and a next-day one as tomorrow at a time.
        assertTrue(toast, next.toLocalDate().equals(LocalDate.now())
                ? toast.startsWith("Next word prompt is ") && toast.endsWith(" from now")
                : toast.startsWith("Next word prompt is tomorrow at "));

        // Toggling the enable switch turns prompts off here, and the alarm set above must be
        // cancelled.
        click(settings, "isWordPromptNotificationEnabled");
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    @Test
    public void aPromptDaysAwayIsNamedByItsWeekday() {
        LocalDate day = LocalDate.now().plusDays(3);
        // Only the weekday three days ahead is allowed, so the next prompt can be neither today
        // nor tomorrow and must be named by its weekday. commit() writes synchronously, before the
        // activity reads the preference.
        AppPrefs.getPrefs().edit().putStringSet("wordPromptDaysOfTheWeek", java.util.Set.of(String.valueOf(day.getDayOfWeek().getValue()))).commit();
        PreferenceFragmentCompat settings = openSettings(start(null));
        click(settings, "wordPromptNotificationTime");
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(21, 37);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The array is indexed by getValue() minus one, because DayOfWeek numbers Monday 1 through
        // Sunday 7.
        String[] names = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
        String toast = ShadowToast.getTextOfLatestToast();
        // The 21:37 set in the picker must appear as 9:37 in the toast, the 12-hour form.
        assertTrue(toast, toast.startsWith("Next word prompt is " + names[day.getDayOfWeek().getValue() - 1] + " at 9:37"));
    }

    @Test
    public void aboutShowsTheVersionAndItsLinks() {
        MainActivity activity = start(null);
        shadowOf(activity).clickMenuItem(R.id.menu_help_about);
        ShadowLooper.idleMainLooper();
        // The About destination has the same id as the menu item, which is what this assertion
        // relies on.
        assertEquals(R.id.menu_help_about, nav(activity).getCurrentDestination().getId());
        TextView version = shown(activity).requireView().findViewById(R.id.app_info_version);
        assertEquals("Version 5.4.0", version.getText().toString());
        // Each of the two text views read through the fragment's binding must hold exactly one
        // link, both pointing to the same store address.
        ResultsPanelBinding about = ((AppInfoFragment) shown(activity)).binding;
        for (TextView link : new TextView[]{about.titleText, about.scoreText}) {
            URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
            // The message is the view's own text, so a failure shows which view lacked its single
            // link.
            assertEquals(link.getText().toString(), 1, spans.length);
            assertEquals("https://play.google.com/store/apps/details?id=com.melnetec.poetrymagnets", spans[0].getURL());
        }
    }

    @Test
    public void promptAlarmPostsTheDaysWordAndItsTapOpensThePoem() {
        start(null);
        // Starting the app leaves a prompt alarm scheduled. Firing it delivers its PendingIntent
        // at once, without waiting for the trigger time.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        shadowOf(alarms).fireAlarm(alarm);
        ShadowLooper.idleMainLooper();

        String word = WordPrompts.getWordOfTheDay();
        // The notification is looked up with a null tag and id 1.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(null, 1);
        assertEquals(app.getString(R.string.notification_content_text_format, word), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("notification_channel_writing_prompts", notification.getChannelId());
        // The first action's intent must carry a search query made of the word followed by "
        // definition".
        assertEquals(word + " definition", shadowOf(notification.actions[0].actionIntent).getSavedIntent().getStringExtra("query"));
        // Handling the alarm must also schedule the next one.
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());

        Intent[] tap = shadowOf(notification.contentIntent).getSavedIntents();
        // The last saved intent is the one that reaches the activity, and it carries the
        // navigation deep-link extras.
        Bundle args = tap[tap.length - 1].getBundleExtra("android-support-nav:controller:deepLinkExtras");
        assertTrue(args.getBoolean("wasWordPromptNotificationClicked"));
        assertEquals(word, args.getString("wordPromptNotificationWord"));
        // A second activity is started from that intent, to check that it lands on the prompt
        // destination with the word as its argument.
        MainActivity opened = start(tap[tap.length - 1]);
        assertEquals(R.id.mainActivityPromptFragment, nav(opened).getCurrentDestination().getId());
        assertEquals(word, shown(opened).requireArguments().getString("wordPromptNotificationWord"));
    }

    @Test
    public void aClockChangeReschedulesThePrompt() {
        start(null);
        // The pending alarm is cancelled by its PendingIntent first, so any alarm found afterwards
        // can only come from the broadcast.
        alarms.cancel(shadowOf(alarms).peekNextScheduledAlarm().operation);
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertNotNull(shadowOf(alarms).peekNextScheduledAlarm());
    }
}
