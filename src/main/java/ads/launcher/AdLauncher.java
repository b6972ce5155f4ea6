/*
 * Gathers static helpers for a settings screen and for opening ad links, plus one instance type
 * whose behaviour is chosen by an integer variant. The preference helpers look up preferences by
 * key, add a lock prefix to their titles while AppDatabaseProvider reports the feature not
 * unlocked, and wire color pickers to callbacks. Ad launching starts in launchOverlay, which
 * either passes a LauncherIntentInfo to handleOpenGmsg or builds an explicit AdActivity intent.
 * handleOpenGmsg turns that info into a VIEW intent and hands it to launchIntent, which reports
 * the outcome to the optional LaunchCallback and LaunchResultListener. Instance methods switch on
 * variant, but only getFlagValue has per-variant cases, so every other method takes the same path
 * for all variants.
 */
package ads.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import adclient.AdEventListener;
import adclient.ClientFlags;
import adlogging.AdDebugLog;
import adservices.AdServices;
import adthreads.TaskThread;
import adutil.AdLog;
import adutil.BackgroundTaskRunner;
import adutil.RunnerConfig;
import adutil.TaskStatus;
import analytics.AnalyticsLogger;
import app.billing.LambdaDispatcher;
import config.AppConfig;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.SettingsFragment;
import com.melnetec.poetrymagnets.view.SuggestedColorPickerDialog;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.D7;
import com.google.android.gms.internal.ads.Si;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.K3;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;

import java.util.List;

import data.AppDatabaseProvider;
import dialogs.DialogButtonHelper;
import functions.Callback;
import functions.CoroutineAction;
import overlay.LaunchCallback;
import overlay.LaunchResultListener;
import overlay.LauncherIntentInfo;
import reporting.ReportHandler;
import app.settings.ColorPickedListener;
import app.settings.PelbeRenPreferenceClick;
import tasks.PendingResult;
import tasks.ResultContinuation;

public class AdLauncher implements ValueSupplier, AnalyticsLogger, ResultContinuation, ReportHandler,
        BackgroundTaskRunner {

    public static AdLauncher current;
    /**
     * Shared instances for variants 0 through 9, created once in the static block. Variant 9 has
     * no case of its own in getFlagValue, so it takes the default branch like any unmatched value.
     */
    public static final AdLauncher VARIANT_0;
    public static final AdLauncher VARIANT_1;
    public static final AdLauncher VARIANT_2;
    public static final AdLauncher VARIANT_3;
    public static final AdLauncher VARIANT_4;
    public static final AdLauncher VARIANT_5;
    public static final AdLauncher VARIANT_6;
    public static final AdLauncher VARIANT_7;
    public static final AdLauncher VARIANT_8;
    public static final AdLauncher VARIANT_9;

    /**
     * Selects the branch in each switch; values without a case, such as 9 or 23, fall to default.
     */
    public final int variant;

    public AdLauncher(int variant) {
        this.variant = variant;
    }

    static {
        VARIANT_0 = new AdLauncher(0);
        VARIANT_1 = new AdLauncher(1);
        VARIANT_2 = new AdLauncher(2);
        VARIANT_3 = new AdLauncher(3);
        VARIANT_4 = new AdLauncher(4);
        VARIANT_5 = new AdLauncher(5);
        VARIANT_6 = new AdLauncher(6);
        VARIANT_7 = new AdLauncher(7);
        VARIANT_8 = new AdLauncher(8);
        VARIANT_9 = new AdLauncher(9);
    }

    /**
     * Ignores config and fixes variant at 23, which matches no case, so every switch in this
     * instance takes its default branch.
     */
    public AdLauncher(RunnerConfig config) {
        this.variant = 23;
    }

    /**
     * Casts the preference found under key, so a preference of another type throws
     * ClassCastException; a missing key returns null. The lock prefix is applied only when
     * lockable is true, but the click listener is attached to every found preference and receives
     * lockable itself.
     */
    public static ColorPreferenceCompat findLockableColorPreference(final PreferenceFragmentCompat preferenceFragmentCompat, final String key, final boolean lockable, final CoroutineAction changeAction, final Callback callback) {
        ColorPreferenceCompat colorPreferenceCompat = (ColorPreferenceCompat)preferenceFragmentCompat.findPreference(key);
        if (colorPreferenceCompat != null) {
            if (lockable) {
                final Object fontScale = SettingsFragment.fontScaleOptions;
                final AppConfig config = AppConfig.INSTANCE;
                // Prefix the title with a lock while the feature is not unlocked
                if (!AppDatabaseProvider.isUnlocked()) {
                    final String title = "\ud83d\udd12 " + colorPreferenceCompat.getTitle();
                    if (!TextUtils.equals(title, colorPreferenceCompat.getTitle())) {
                        colorPreferenceCompat.setTitle(title);
                    }
                }
            }
            colorPreferenceCompat.setOnPreferenceClickListener(new PelbeRenPreferenceClick(lockable, preferenceFragmentCompat, colorPreferenceCompat, changeAction, callback));
        }
        else {
            colorPreferenceCompat = null;
        }
        return colorPreferenceCompat;
    }

    /**
     * Same lookup and lock-title rule as findLockableColorPreference, but the title rule applies
     * without a lockable switch and no click listener is attached; a missing key yields null.
     */
    public static Preference findLockablePreference(final PreferenceFragmentCompat preferenceFragmentCompat, final String key) {
        Preference preference = preferenceFragmentCompat.findPreference(key);
        if (preference != null) {
            final Object fontScale = SettingsFragment.fontScaleOptions;
            final AppConfig config = AppConfig.INSTANCE;
            // Prefix the title with a lock while the feature is not unlocked
            if (!AppDatabaseProvider.isUnlocked()) {
                final String title = "\ud83d\udd12 " + preference.getTitle();
                if (!TextUtils.equals(title, preference.getTitle())) {
                    preference.setTitle(title);
                }
            }
        }
        else {
            preference = null;
        }
        return preference;
    }

    /**
     * Calls showBackgroundImage only when the fragment's host is a MainActivity. A detached
     * fragment, where getActivity returns null, or another host fails the instanceof test and
     * nothing happens.
     */
    public static void notifyMainActivity(final PreferenceFragmentCompat preferenceFragmentCompat) {
        final FragmentActivity activity = preferenceFragmentCompat.getActivity();
        MainActivity mainActivity;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity)activity;
        }
        else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            mainActivity.showBackgroundImage();
        }
    }

    /**
     * Builds the dialog from the palette and the current color, routes the pick to a
     * ColorPickedListener holding the preference and callback, and shows it through the child
     * fragment manager tagged with the preference key.
     */
    public static void showColorPicker(final PreferenceFragmentCompat preferenceFragmentCompat, final ColorPreferenceCompat colorPreferenceCompat, final int color, final int[] colors, final Callback callback) {
        final SuggestedColorPickerDialog suggestedColorPickerDialog = new SuggestedColorPickerDialog(colors, color);
        suggestedColorPickerDialog.setColorPickerDialogListener(new ColorPickedListener(colorPreferenceCompat, callback));
        suggestedColorPickerDialog.colorPickerAction = new LambdaDispatcher(preferenceFragmentCompat, 22, colorPreferenceCompat);
        suggestedColorPickerDialog.show(preferenceFragmentCompat.getChildFragmentManager(), colorPreferenceCompat.getKey());
    }

    /**
     * Returns null in two cases: the uid check below, and any Throwable from
     * CookieManager.getInstance, which is first logged and reported under the tag
     * "ApiLevelUtil.getCookieManager". Callers must accept null.
     */
    public static CookieManager getCookieManager() {
        final com.google.android.gms.ads.internal.util.b_2 util = AdServices.INSTANCE.adUtil;
        final int myUid = android.os.Process.myUid();
        // No cookie manager for root or system processes
        if (myUid == 0 || myUid == 1000) {
            return null;
        }
        try {
            return CookieManager.getInstance();
        }
        catch (Throwable e) {
            AdLog.e("Failed to obtain CookieManager.", e);
            AdServices.INSTANCE.crashReporter.report("ApiLevelUtil.getCookieManager", e);
            return null;
        }
    }

    /**
     * Takes one of two routes. When J equals 4 and B is null, the link is opened through
     * handleOpenGmsg and its boolean result is discarded. Otherwise an explicit AdActivity intent
     * carries the whole parcel, with callOnOverlayOpened as the shouldCallOnOverlayOpened extra.
     */
    public static final void launchOverlay(final Context context, final AdOverlayInfoParcel adOverlayInfoParcel, final boolean callOnOverlayOpened, final ll reporter) {
        if (adOverlayInfoParcel.J == 4 && adOverlayInfoParcel.B == null) {
            // A's onEvent and T.z() run before the launch attempt, so they fire even if
            // handleOpenGmsg later returns false.
            final AdEventListener listener = adOverlayInfoParcel.A;
            if (listener != null) {
                listener.onEvent();
            }
            final Si t = adOverlayInfoParcel.T;
            if (t != null) {
                t.z();
            }
            // C is dereferenced without a null check on this route. The activity from C.d()
            // becomes the launch context only when info requests openInApp and the activity is
            // non-null; openInApp with a null activity falls back to the passed context.
            final Activity activity = adOverlayInfoParcel.C.d();
            final LauncherIntentInfo info = adOverlayInfoParcel.z;
            final Context launchContext = info != null && info.openInApp && activity != null ? activity : context;
            final AdLauncher launcher = (AdLauncher) AdServices.INSTANCE.launcher;
            final LaunchResultListener resultListener = info != null ? info.resultListener : null;
            final String p = adOverlayInfoParcel.P;
            handleOpenGmsg(launchContext, info, adOverlayInfoParcel.H, resultListener, reporter, p);
            return;
        }
        final Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.L.C);
        intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
        // The parcel is wrapped in a one-entry Bundle, and that Bundle is put on the intent under
        // the same key as the entry inside it.
        final Bundle putExtra = new Bundle(1);
        putExtra.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", putExtra);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from a non-Activity context.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        // When the Boolean client flag D7.Fc is set, the intent goes to b_2.r with reporter and
        // the parcel's P value; otherwise it goes to b_2.p. launchIntent makes the same choice.
        if ((Boolean)ClientFlags.INSTANCE.flags.a(D7.Fc)) {
            final com.google.android.gms.ads.internal.util.b_2 c = AdServices.INSTANCE.adUtil;
            com.google.android.gms.ads.internal.util.b_2.r(context, intent, reporter, adOverlayInfoParcel.P);
            return;
        }
        final com.google.android.gms.ads.internal.util.b_2 util = AdServices.INSTANCE.adUtil;
        com.google.android.gms.ads.internal.util.b_2.p(context, intent);
    }

    /**
     * Reports the result through two channels: in-app launches send a numeric code via
     * onResultCode, others a boolean via onLaunched. Only ActivityNotFoundException is caught; any
     * other exception propagates and no listener is told.
     */
    public static final boolean launchIntent(final Context context, final Intent intent, final LaunchCallback callback, final LaunchResultListener resultListener, final boolean openInApp, final ll reporter, final String source) {
        if (openInApp) {
            // Only the intent's data URI is used on this branch; its action, flags, package and
            // extras are not passed on.
            final Uri data = intent.getData();
            int resultCode;
            try {
                AdServices.INSTANCE.adUtil.getClass();
                resultCode = com.google.android.gms.ads.internal.util.b_2.C(context, data);
                if (callback != null) {
                    callback.onLaunch();
                }
            }
            catch (ActivityNotFoundException ex) {
                // A missing handler becomes code 6, and onLaunch is skipped because it follows the
                // call inside the try. The method returns true only for code 5: a helper result of
                // 5 gives onResultCode(5) and true, while the exception gives onResultCode(6) and
                // false.
                AdLog.w(ex.getMessage());
                resultCode = 6;
            }
            if (resultListener != null) {
                resultListener.onResultCode(resultCode);
            }
            return resultCode == 5;
        }
        try {
            // The intent is logged in URI form before the launch, so the log entry comes before
            // any failure.
            AdDebugLog.log("Launching an intent: " + intent.toURI());
            if ((Boolean)ClientFlags.INSTANCE.flags.a(D7.Fc)) {
                final com.google.android.gms.ads.internal.util.b_2 c = AdServices.INSTANCE.adUtil;
                com.google.android.gms.ads.internal.util.b_2.r(context, intent, reporter, source);
            }
            else {
                final com.google.android.gms.ads.internal.util.b_2 c = AdServices.INSTANCE.adUtil;
                com.google.android.gms.ads.internal.util.b_2.p(context, intent);
            }
            // onLaunch and onLaunched(true) run only after the launch call has returned without
            // throwing.
            if (callback != null) {
                callback.onLaunch();
            }
            if (resultListener != null) {
                resultListener.onLaunched(true);
            }
            return true;
        }
        catch (ActivityNotFoundException ex) {
            // On failure the callback is not invoked; only the listener hears onLaunched(false).
            AdLog.w(ex.getMessage());
            if (resultListener != null) {
                resultListener.onLaunched(false);
            }
            return false;
        }
    }

    /**
     * Turns LauncherIntentInfo into an intent for launchIntent. A null info or an empty URL
     * returns false without notifying the listener. A preset intent short-circuits everything
     * below, so url, mimeType, package, component and flags in info are ignored whenever intent is
     * set.
     */
    public static final boolean handleOpenGmsg(final Context context, final LauncherIntentInfo info, final LaunchCallback callback, final LaunchResultListener resultListener, final ll reporter, final String source) {
        if (info == null) {
            AdLog.w("No intent data for launcher overlay.");
            return false;
        }
        D7.a(context);
        final Intent presetIntent = info.intent;
        if (presetIntent != null) {
            return launchIntent(context, presetIntent, callback, resultListener, info.openInApp, reporter, source);
        }
        final Intent intent = new Intent();
        final String url = info.url;
        if (TextUtils.isEmpty(url)) {
            AdLog.w("Open GMSG did not contain a URL.");
            return false;
        }
        final String mimeType = info.mimeType;
        if (!TextUtils.isEmpty(mimeType)) {
            // setDataAndType is needed when a MIME type is present, because Intent.setData clears
            // any type and Intent.setType clears any data.
            intent.setDataAndType(Uri.parse(url), mimeType);
        }
        else {
            intent.setData(Uri.parse(url));
        }
        intent.setAction("android.intent.action.VIEW");
        final String packageName = info.packageName;
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        final String componentName = info.componentName;
        if (!TextUtils.isEmpty(componentName)) {
            // The limit of 2 keeps extra slashes in the class part: "a/b/c" gives package "a" and
            // class "b/c". A value with no slash gives one element, and the method returns false.
            final String[] split = componentName.split("/", 2);
            if (split.length < 2) {
                AdLog.w("Could not parse component name from open GMSG: ".concat(componentName));
                return false;
            }
            intent.setClassName(split[0], split[1]);
        }
        final String intentFlags = info.intentFlags;
        if (!TextUtils.isEmpty(intentFlags)) {
            // A non-numeric value such as "abc" is logged and leaves parsedInt at 0. addFlags ORs
            // its argument in, so 0 leaves the flags unchanged instead of stopping the launch.
            int parsedInt = 0;
            try {
                parsedInt = Integer.parseInt(intentFlags);
            }
            catch (NumberFormatException ex) {
                AdLog.w("Could not parse intent flags.");
            }
            intent.addFlags(parsedInt);
        }
        final ClientFlags clientFlags = ClientFlags.INSTANCE;
        // D7.r4 takes precedence. When it is set, the intent gets FLAG_ACTIVITY_NEW_TASK and the
        // Custom Tabs user_opt_out extra, and D7.q4 is never read. Only when r4 is off does q4
        // decide whether b_2.E is applied.
        if ((Boolean)clientFlags.flags.a(D7.r4)) {
            intent.addFlags(268435456);
            intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        }
        else {
            if ((Boolean)clientFlags.flags.a(D7.q4)) {
                final com.google.android.gms.ads.internal.util.b_2 util = AdServices.INSTANCE.adUtil;
                com.google.android.gms.ads.internal.util.b_2.E(context, intent);
            }
        }
        // info.openInApp picks launchIntent's branch; on the in-app branch only the URL data set
        // above is used.
        return launchIntent(context, intent, callback, resultListener, info.openInApp, reporter, source);
    }

    /**
     * Variants 0 to 8 each read their own static value; 0 to 7 return a Boolean and 8 returns an
     * int. Any other variant, 9 and 23 included, returns the Boolean from D3_2.a.b().
     */
    @Override
    public Object getFlagValue() {
        switch (this.variant) {
            default : {
                final C3_2 flagSource = (C3_2)B3_2.A.z.z;
                final boolean obj = (Boolean)D3_2.a.b();
                return new Boolean(obj);
            }
            case 8 : {
                final List defaults = FlagDefaults.FLAGS;
                X2_2.A.get();
                // The long is narrowed to int, keeping its low 32 bits; for example 4294967297
                // (2^32 + 1) becomes 1.
                return (int)(long)Z2_2.n0.b();
            }
            case 7 : {
                final List defaults = FlagDefaults.FLAGS;
                final V2_2 flagSource = (V2_2)U2_2.A.z.z;
                final Boolean o = (Boolean)W2_2.a.b();
                // getClass() throws NullPointerException on a null value, so a null flag fails
                // here instead of reaching the caller. The same check follows in every Boolean
                // case except the default.
                o.getClass();
                return o;
            }
            case 6 : {
                final List defaults = FlagDefaults.FLAGS;
                K3.A.get();
                final Boolean obj2 = (Boolean)M3_2.e.b();
                obj2.getClass();
                return obj2;
            }
            case 5 : {
                final List defaults = FlagDefaults.FLAGS;
                K3.A.get();
                final Boolean obj3 = (Boolean)M3_2.h.b();
                obj3.getClass();
                return obj3;
            }
            case 4 : {
                final List defaults = FlagDefaults.FLAGS;
                K3.A.get();
                final Boolean obj4 = (Boolean)M3_2.f.b();
                obj4.getClass();
                return obj4;
            }
            case 3 : {
                final List defaults = FlagDefaults.FLAGS;
                final n3_2 flagSource = (n3_2)m3_2.A.z.z;
                final Boolean obj5 = (Boolean)o3_2.b.b();
                obj5.getClass();
                return obj5;
            }
            case 2 : {
                final List defaults = FlagDefaults.FLAGS;
                final j4_2 flagSource = (j4_2)i4_2.A.z.z;
                final Boolean obj6 = (Boolean)k4_2.a.b();
                obj6.getClass();
                return obj6;
            }
            case 1 : {
                final List defaults = FlagDefaults.FLAGS;
                final q3_2 flagSource = (q3_2)p3.A.z.z;
                final Boolean obj7 = (Boolean)r3_2.c.b();
                obj7.getClass();
                return obj7;
            }
            case 0 : {
                final List defaults = FlagDefaults.FLAGS;
                final q3_2 flagSource = (q3_2)p3.A.z.z;
                final Boolean obj8 = (Boolean)r3_2.b.b();
                obj8.getClass();
                return obj8;
            }
        }
    }

    @Override
    public String getTag() {
        switch (this.variant) {
            default: {
                return null;
            }
        }
    }

    @Override
    public void onResume() {
        switch (this.variant) {
            default: {}
        }
    }

    /**
     * Sends nothing anywhere. For every variant the only effect is a debug line, written only when
     * Log.isLoggable reports the FirebaseCrashlytics tag enabled at level 3 (Log.DEBUG).
     */
    @Override
    public void logEvent(final Bundle bundle) {
        switch (this.variant) {
            default: {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", (Throwable)null);
                }
            }
        }
    }

    @Override
    public void onEventSent(final String s, final long n) {
        switch (this.variant) {
            default: {}
        }
    }

    @Override
    public PendingResult succeeded(final Object o) {
        switch (this.variant) {
            default: {
                return DialogButtonHelper.completedTask(Boolean.TRUE);
            }
        }
    }

    /**
     * Returns false for every variant, whatever the activity and configuration.
     */
    public boolean onConfigChanged(final Activity activity, final Configuration configuration) {
        switch (this.variant) {
            default: {
                return false;
            }
        }
    }

    /**
     * Builds but does not start an APP_NOTIFICATION_SETTINGS intent; the app_package and app_uid
     * extras naming this app are both read from the given activity.
     */
    public Intent createNotificationSettingsIntent(final Activity activity) {
        switch (this.variant) {
            default: {
                final Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", activity.getPackageName());
                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                return intent;
            }
        }
    }

    @Override
    public TaskStatus startBackgroundTask(final String argument) {
        new TaskThread(1, argument).start();
        return TaskStatus.SUCCESS;
    }

    /**
     * Returns the constant 3 for every variant, without reading context or telephonyManager.
     */
    public int getDataNetworkType(final Context context, final TelephonyManager telephonyManager) {
        switch (this.variant) {
            default: {
                return 3;
            }
        }
    }

    public void onCreate(final Context context) {
        switch (this.variant) {
            default: {}
        }
    }

    /**
     * Returns false for every variant without consulting context.
     */
    public boolean isEnabled(final Context context) {
        switch (this.variant) {
            default: {
                return false;
            }
        }
    }

    /**
     * Returns 0 for every variant; audioManager is never queried.
     */
    public int getRingerMode(final AudioManager audioManager) {
        switch (this.variant) {
            default: {
                return 0;
            }
        }
    }

    public void onPause(final Activity activity) {
        switch (this.variant) {
            default: {}
        }
    }

    /**
     * Unlike getDataNetworkType, this queries the device: "phone" is Context.TELEPHONY_SERVICE,
     * cast to TelephonyManager.
     */
    public int getNetworkType(final Context context) {
        switch (this.variant) {
            default: {
                return ((TelephonyManager)context.getSystemService("phone")).getNetworkType();
            }
        }
    }
}
