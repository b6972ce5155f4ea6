/*
 * Re-arms the notification schedule by calling IntArrays.scheduleNotification when the device
 * finishes booting, the time zone changes or the clock is set. Every other action is ignored.
 */
package com.melnetec.poetrymagnets.notifications;

import helpers.IntArrays;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import t6.j_2;

public final class TimeChangeBroadcastReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      j_2.f("context", context);
      j_2.f("intent", intent);
      if (j_2.a(intent.getAction(), "android.intent.action.BOOT_COMPLETED") ||
          j_2.a(intent.getAction(), "android.intent.action.TIMEZONE_CHANGED") ||
          j_2.a(intent.getAction(), "android.intent.action.TIME_SET")) {
         IntArrays.scheduleNotification(context);
      }
   }
}
