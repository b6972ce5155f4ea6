package helpers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.AlarmManagerCompat;
import androidx.core.content.ContextCompat;

import app.magnets.AppPrefs;

import com.bumptech.glide.NotificationIntents;
import com.melnetec.poetrymagnets.notifications.NotificationBroadcastReceiver;

import j$.time.LocalDateTime;
import j$.time.ZoneId;

import prompts.WordPrompts;

/**
 * The word-prompt notification scheduler (misnamed IntArrays): one alarm at a time, for the next
 * prompt day and time, firing NotificationBroadcastReceiver; and the bundle hash the notification's
 * deep link folds into its request code.
 */
public final class IntArrays {
    private IntArrays() {
    }

    /**
     * Sets the alarm for the next prompt and gives its time; with the word prompt (or its
     * notification) off, or no weekday chosen, cancels the alarm and gives null.
     */
    public static LocalDateTime scheduleNotification(Context context) {
        Bundle extras = new Bundle();
        extras.putInt("notification_id", 1);
        PendingIntent alarmIntent = NotificationIntents.createBroadcastPendingIntent(context, NotificationBroadcastReceiver.class, extras);
        AlarmManager alarmManager = ContextCompat.getSystemService(context, AlarmManager.class);
        LocalDateTime next = AppPrefs.isWordPromptActive() ? WordPrompts.nextPromptTime(context) : null;
        if (alarmManager != null) {
            if (next == null) {
                alarmManager.cancel(alarmIntent);
            } else {
                long triggerAt = next.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                AlarmManagerCompat.setAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, triggerAt, alarmIntent);
            }
        }
        return next;
    }

    /** Folds the bundle's values in key order of the bundle: hash * 31 + value hash (0 for null). */
    public static int bundleHash(Bundle bundle) {
        int hash = 0;
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            hash = hash * 31 + (value != null ? value.hashCode() : 0);
        }
        return hash;
    }
}
