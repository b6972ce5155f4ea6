package com.bumptech.glide;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The app's word-prompt alarm intent (misplaced in the glide package): a broadcast "show_notification"
 * to the receiver with the given extras. Extras do not make intents differ, so the one built to cancel
 * (with no extras) matches the one that was scheduled.
 */
public final class NotificationIntents {
    private NotificationIntents() {
    }

    public static PendingIntent createBroadcastPendingIntent(Context context, Class<?> receiverClass, Bundle extras) {
        Intent intent = new Intent(context, receiverClass).setAction("show_notification").putExtras(extras);
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, as the receiver's own PendingIntents use.
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
