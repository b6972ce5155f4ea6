/*
 * Prepares process-wide state before any screen runs. attachBaseContext installs MultiDex support
 * unless a_2.b is set. onCreate then sets up analytics, writes preference defaults on first start
 * and fills the AppPrefs statics: context, preferences and default colours. It also derives a
 * missing controls colour, starts word database setup in the background and seeds the selected
 * list ids. AppPrefs.appContext and sharedPrefs are assigned before the AppPrefs reads that follow
 * them.
 */
package com.melnetec.poetrymagnets;

import D0.x_2;

import colorhelpers.DialogButtonHelper;

import w0.a_2;

import app.magnets.AppPrefs;

import t6.j_2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.HashSet;

import revengi.dcc.DCCLoader;

@SuppressLint("unused")
public final class MainApplication extends Application {
   static {
      // Runs once, when the class is loaded, ahead of attachBaseContext and onCreate.
      DCCLoader.initDcc();
   }

   @Override
   public final void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      HashSet installedApks = a_2.a;
      Log.i("MultiDex", "Installing application");
      if (a_2.b) {
         Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
      } else {
         // Only a failure from getApplicationInfo is treated as a test context, and it skips
         // patching without error. Any other exception from the install is logged and rethrown as
         // RuntimeException, which stops application start.
         try {
            ApplicationInfo applicationInfo;
            try {
               applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
               Log.w("MultiDex",
                     "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                     e);
               applicationInfo = null;
            }
            if (applicationInfo == null) {
               Log.i("MultiDex",
                     "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
               // Returning here also skips the install done log.
               return;
            }
            a_2.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
         } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
         }
         Log.i("MultiDex", "install done");
      }
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      // The field is checked once without the lock and again inside it, so only one thread creates
      // and stores the analytics instance.
      if (g5.a_2.a == null) {
         synchronized (g5.a_2.b) {
            if (g5.a_2.a == null) {
               com.google.firebase.a_2 firebaseApp = com.google.firebase.a_2.c();
               firebaseApp.a();
               g5.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
            }
         }
      }
      FirebaseAnalytics analytics = g5.a_2.a;
      j_2.c(analytics);
      Boolean collectionEnabled = Boolean.TRUE;
      k0_2 measurement = analytics.a;
      measurement.c(new Y_2(measurement, collectionEnabled));
      String prefsName = x_2.a(this);
      SharedPreferences prefs = getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE);
      // The flag lives in its own preference file, so the XML defaults are written on the first
      // start only and later starts keep whatever the user changed.
      if (!prefs.getBoolean("_has_set_default_values", false)) {
         x_2 manager = new x_2(this);
         manager.f = prefsName;
         manager.c = null;
         manager.e(this, R.xml.app_preferences, null);
         prefs.edit().putBoolean("_has_set_default_values", true).apply();
      }
      AppPrefs appPrefs = AppPrefs.INSTANCE;
      Context applicationContext = getApplicationContext();
      j_2.e("getApplicationContext(...)", applicationContext);
      AppPrefs.appContext = applicationContext.getApplicationContext();
      Context appContext = applicationContext.getApplicationContext();
      AppPrefs.sharedPrefs = appContext.getSharedPreferences(x_2.a(appContext), 0);
      Context storedContext = AppPrefs.appContext;
      // j_2.k is expected to throw for a null context; throw null makes sure the branch still ends
      // in NullPointerException if it returns.
      if (storedContext == null) {
         j_2.k("applicationContext");
         throw null;
      }
      AppPrefs.defaultCanvasColor = a.a_2.J(storedContext, 2131099784);
      Context storedContext1 = AppPrefs.appContext;
      if (storedContext1 == null) {
         j_2.k("applicationContext");
         throw null;
      }
      AppPrefs.defaultCanvasControlsColor = a.a_2.J(storedContext1, 2131099785);
      // Derive a controls colour from a stored canvas colour when none is stored yet
      if (AppPrefs.getPrefs().contains("defaultCanvasColor")
            && !AppPrefs.getPrefs().contains("defaultCanvasControlsColor")) {
         int canvasColor = AppPrefs.getPrefs().getInt("defaultCanvasColor", AppPrefs.defaultCanvasColor);
         // A stored canvas of 0x101010 has luminance of about 0.005, below 0.05, so it is
         // lightened; 0x808080 gives about 0.216 and is darkened. A canvas value of -1 skips both
         // branches and takes a fixed colour resource.
         double luminance = ColorUtils.calculateLuminance(canvasColor);
         AppPrefs.setDefaultCanvasControlsColor(canvasColor == -1 ? a.a_2.J(applicationContext, 2131099714)
               : luminance < 0.05 ? DialogButtonHelper.lightenColor(canvasColor, 0.005F, 1.4F, canvasColor)
               : DialogButtonHelper.darkenColor(canvasColor, 0.005F, 1.45F, canvasColor));
      }
      // Adds the built-in word lists on first start, and those of newer data versions later.
      kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.words.DatabaseInitCoroutineKt.initDatabase(this, continuation));
      // The coroutine runs on the IO dispatcher in GlobalScope and onCreate does not wait for it.
      // The stored selection is wrapped in MutableLiveData so observers see values posted to it
      // later.
      AppPrefs.userSelectedListIds = new MutableLiveData(AppPrefs.getSelectedZalsaRioListIds());
   }
}
