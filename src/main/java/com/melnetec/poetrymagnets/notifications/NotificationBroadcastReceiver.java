/*
 * Posts the daily word notification when it receives show_notification with notification_id 1, and
 * does nothing for other actions or ids. It fetches the word, logs an analytics event and creates
 * the writing-prompts channel on API 26 and up. It then builds the notification with a deep link
 * to the prompt screen plus define and search actions, posts it under id 1 and calls
 * IntArrays.scheduleNotification. The deep-link builder is fully set up (component, graph,
 * arguments, destination) before the request code is hashed from it and the pending intent is
 * made.
 */
package com.melnetec.poetrymagnets.notifications;

import D.K_2;

import channels.NotificationChannels;

import I.A_2;
import I.B_2;
import I.H_2;
import I.n_2;
import I.r;
import I.s_2;
import I.x_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.z1_2;

import analytics.Analytics;

import java.util.ArrayList;

import t6.j_2;

import helpers.IntArrays;

import x0.t_2;
import x0.v_2;

public final class NotificationBroadcastReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      j_2.f("context", context);
      j_2.f("intent", intent);
      if (j_2.a(intent.getAction(), "show_notification") ||
          j_2.a(intent.getAction(), "handle_notification_action")) {
         Context appContext = context.getApplicationContext();
         j_2.e("getApplicationContext(...)", appContext);
         String action = intent.getAction();
         if (action != null) {
            // The switch matches on hashCode first and confirms with equals, so a different string
            // with the same hash does nothing.
            switch (action.hashCode()) {
               case -270238861:
                  action.equals("handle_notification_action");
                  break;
               case 2045156077:
                  if (action.equals("show_notification") &&
                      intent.getIntExtra("notification_id", -1) == 1) {
                     // API 23 and below get the plain text fields; newer versions attach a style
                     // object instead.
                     boolean createLegacyNotification = Build.VERSION.SDK_INT <= 23;
                     String wordOfDay = d_2.j();
                     Analytics.getInstance().logEvent("word_of_day_notification_shown", null);
                     if (Build.VERSION.SDK_INT >= 26) {
                        NotificationManager notificationManager =
                              z1_2.t(appContext);
                        if (notificationManager != null) {
                           NotificationChannels.prepareChannels();
                           notificationManager.createNotificationChannel(NotificationChannels.createWritingPromptsChannel(appContext
                                 .getString(R.string.channel_name_word_magnet_original_notification)));
                        }
                     }
                     // This manager is the one used at the end, either to post directly or to go
                     // through the side channel.
                     B_2 notificationManager =
                           new B_2(appContext);
                     s_2 builder = new s_2(appContext,
                                           "notification_channel_writing_prompts");
                     builder.n = a.a_2.J(appContext, R.color.notification_color);
                     String notificationText = appContext.getString(R.string.notification_content_text_format,
                                                                    wordOfDay);
                     j_2.e("getString(...)", notificationText);
                     if (createLegacyNotification) {
                        builder.e = s_2.b(notificationText);
                        builder.f = s_2.b(null);
                     }
                     else {
                        builder.e = s_2.b(notificationText);
                        r style = new r();
                        style.A = null;
                        style.B = null;
                        builder.e(style);
                     }
                     builder.i = 0;
                     builder.c();
                     Notification baseNotification = builder.q;
                     baseNotification.icon = R.drawable.ic_notification;
                     // Arguments carried by the deep link: a flag marking the launch as a
                     // notification tap, and the word itself.
                     Bundle deepLinkArgs = new Bundle();
                     deepLinkArgs.putBoolean("wasWordPromptNotificationClicked", true);
                     deepLinkArgs.putString("wordPromptNotificationWord", wordOfDay);
                     ComponentName componentName = new ComponentName(appContext,MainActivity.class);
                     K_2 taskStackBuilder = new K_2(appContext);
                     Intent launchIntent = (Intent) taskStackBuilder.E;
                     launchIntent.setComponent(componentName);
                     taskStackBuilder.F = new androidx.navigation.NavInflater(appContext,new v_2())
                           .inflate(R.navigation.nav_graph);
                     taskStackBuilder.r();
                     // The same bundle is kept on the builder and also put on its intent as the
                     // navigation deep-link extras.
                     taskStackBuilder.A = deepLinkArgs;
                     ((Intent) taskStackBuilder.E).putExtra("android-support-nav:controller:deepLinkExtras",deepLinkArgs);
                     K_2.p(taskStackBuilder,R.id.mainActivityPromptFragment);
                     // Request code derived from the deep link arguments and destinations
                     int requestCode = 0;
                     // The request code is folded like a Java hash. It starts from the hash of the
                     // deep-link bundle; then for each destination it multiplies by 31 and adds
                     // the destination id, and does the same with the argument hash when the
                     // destination has arguments. For example, a bundle hash of 5 and one
                     // destination with id 7 and no arguments give 5*31+7 = 162. Overflow wraps
                     // around silently.
                     Bundle stateBefore = (Bundle) taskStackBuilder.A;
                     if (stateBefore != null) {
                        requestCode = IntArrays.bundleHash(stateBefore);
                     }
                     for (t_2 destination : (ArrayList<t_2>) taskStackBuilder.C) {
                        requestCode = requestCode * 31 + destination.a;
                        Bundle destinationArgs = destination.b;
                        Integer argsHash;
                        if (destinationArgs != null) {
                           argsHash = IntArrays.bundleHash(destinationArgs);
                        }
                        else {
                           argsHash = null;
                        }
                        if (argsHash != null) {
                           requestCode = requestCode * 31 + argsHash.intValue();
                        }
                     }

                     H_2 taskStack = taskStackBuilder.h();
                     ArrayList intents = taskStack.z;
                     // An empty stack cannot yield a pending intent, so this throws instead of
                     // posting a notification with no tap target.
                     if (intents.isEmpty()) {
                        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
                     }
                     else {
                        Intent[] result = (Intent[]) intents.toArray(new Intent[0]);
                        // Only the first intent, the root of the stack, is copied and given the
                        // extra flags; the builder's own intent is left unchanged.
                        Intent firstIntent = new Intent(result[0]).addFlags(268484608);
                        result[0] = firstIntent;
                        Context stackContext = taskStack.A;
                        PendingIntent contentIntent =
                              PendingIntent.getActivities(stackContext,requestCode,result,201326592,null);
                        j_2.c(contentIntent);
                        builder.g = contentIntent;
                        String defineTitle = appContext.getString(R.string.action_define);
                        String definitionQuery = wordOfDay.concat(" definition");
                        Intent defineIntent = new Intent("android.intent.action.WEB_SEARCH");
                        defineIntent.putExtra("query",definitionQuery);
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Request codes 3 and 2 keep the define and search intents apart. Both use
                        // the same action and differ only in extras, which PendingIntent matching
                        // ignores, so a shared code would make one replace the other.
                        PendingIntent defineAction = PendingIntent.getActivity(appContext,3,defineIntent,
                                                                               sdkInt >= 23 ? 201326592 : 134217728);
                        j_2.e("getActivity(...)", defineAction);
                        builder.b.add(new n_2(R.drawable.ic_dictionary_book,defineTitle, defineAction));
                        String searchTitle = appContext.getString(R.string.action_search);
                        Intent searchIntent = new Intent("android.intent.action.WEB_SEARCH");
                        searchIntent.putExtra("query",wordOfDay);
                        PendingIntent searchAction = PendingIntent.getActivity(appContext,2,searchIntent,
                                                                               sdkInt < 23 ? 134217728 : 201326592);
                        j_2.e("getActivity(...)", searchAction);
                        builder.b.add(new n_2(R.drawable.ic_search, searchTitle, searchAction));
                        Notification notification = builder.a();
                        j_2.e("build(...)", notification);
                        Bundle extras = notification.extras;
                        // If the built notification asks for the side channel, it is sent as a
                        // message through a shared object created lazily under the lock, and any
                        // notification posted under id 1 is cancelled. Otherwise it is posted
                        // directly under id 1, which replaces any earlier one still shown.
                        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                           x_2 task = new x_2(notificationManager.a.getPackageName(),
                                              notification);
                           Object lock = B_2.f;
                           synchronized (lock) {
                              // Created at most once, inside the lock, and then reused by every
                              // later call.
                              if (B_2.g == null) {
                                 B_2.g = new A_2(notificationManager.a.getApplicationContext());
                              }
                              B_2.g.A.obtainMessage(0,task).sendToTarget();
                           }
                           notificationManager.b.cancel(null,1);
                        }
                        else {
                           notificationManager.b.notify(null,1,
                                                        notification);
                        }

                        // Runs only after posting; it is the same call TimeChangeBroadcastReceiver
                        // makes after a boot or a clock change.
                        IntArrays.scheduleNotification(appContext);
                     }
                  }
                  break;
            }
         }
      }
   }
}
