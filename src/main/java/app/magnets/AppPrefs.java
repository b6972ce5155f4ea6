/*
 * Reads and writes the app's settings in one SharedPreferences store held in static fields: canvas
 * and magnet colors, selected list ids, word-prompt days, the free-word quota, and release and
 * interstitial markers. Code must assign appContext, sharedPrefs and userSelectedListIds before
 * calling the methods that read them, or those methods end in NullChecks.throwUninitialized. Many
 * getters read a "current…" key, fall back to the matching "default…" key, and then fall back to a
 * fixed or static value. Selected list ids are cached in selectedListIdsCache and pushed to
 * userSelectedListIds on each write. Every write uses apply() except the interstitial timestamp,
 * which uses commit().
 */
package app.magnets;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.I_2;
import com.google.android.gms.internal.measurement.I1_2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import collections.ListOps;

import j$.time.LocalDate;
import j$.time.format.DateTimeFormatter;
import j$.time.format.FormatStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import limits.FreeWordLimits;

import androidx.core.graphics.ColorUtils;

import checks.NullChecks;

public final class AppPrefs {
    public static Context appContext;
    public static SharedPreferences sharedPrefs;
    /**
     * Stays null until the first read or write of the selected ids. After that,
     * getSelectedZalsaRioListIds returns it without parsing prefs again.
     */
    public static Set selectedListIdsCache;
    /**
     * Receives each set passed to setSelectedZalsaRioListIds, so it must be assigned before that
     * setter runs.
     */
    public static MutableLiveData userSelectedListIds;
    /**
     * The last fallback in getCanvasControlsColor, used when neither stored key exists.
     */
    public static int defaultCanvasControlsColor;
    public static final AppPrefs INSTANCE = new AppPrefs();
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
    public static int defaultCanvasColor;

    public static boolean canAddFreeWord() {
        // If the stored last date is today, a word can be added only while today's count is below
        // dailyLimit, raised to at least 1. A missing or older date counts as a new day and
        // returns true. Example: with dailyLimit 0 the cap becomes 1, so a count of 0 gives true
        // and a count of 1 gives false.
        return NullChecks.areEqual(I1_2.m(INSTANCE.getPrefs(), "lastDateFreeWordAdded"), LocalDate.now()) ? INSTANCE.getPrefs().getInt("freeWordsAddedToday", 0) < Math.max(1L, FreeWordLimits.dailyLimit) : true;
    }

    public static int getCanvasControlsColor() {
        SharedPreferences prefs = INSTANCE.getPrefs();
        // Example: with no "current" key and no stored default, this returns the static
        // defaultCanvasControlsColor.
        return prefs.getInt("currentCanvasControlsColor", prefs.getInt("defaultCanvasControlsColor", defaultCanvasControlsColor));
    }

    public static String getCanvasOriginalBgImageFileName() {
        return INSTANCE.getPrefs().getString("defaultCanvasOriginalBgImageFileName", null);
    }

    /**
     * Copies the package's firstInstallTime into field a of a new I_2. Any Throwable, including
     * the checked exception from getPackageInfo, is rethrown unchanged through sneakyThrow, so
     * this method declares none.
     */
    public static I_2 getAppInstallInfo() {
        try {
            Context context = appContext;
            if (context == null) {
                NullChecks.throwUninitialized("applicationContext");
                throw null;
            }
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            I_2 installInfo = new I_2();
            installInfo.a = packageInfo.firstInstallTime;
            return installInfo;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static int getMagnetBackgroundColor() {
        SharedPreferences prefs = INSTANCE.getPrefs();
        // -1 is the color int for opaque white, used when no magnet background has been stored.
        return prefs.getInt("currentMagnetBackgroundColor", prefs.getInt("defaultMagnetBackgroundColor", -1));
    }

    public static int getMagnetTextColor() {
        int color;
        AppPrefs appPrefs = INSTANCE;
        SharedPreferences prefs = appPrefs.getPrefs();
        // Automatic text color is on by default, so it is chosen unless a stored flag says
        // otherwise.
        if (prefs.getBoolean("currentAutomaticallySetMagnetTextColor", prefs.getBoolean("defaultAutomaticallySetMagnetTextColor", true))) {
            int magnetBackgroundColor = getMagnetBackgroundColor();
            Context context = appContext;
            if (context == null) {
                NullChecks.throwUninitialized("applicationContext");
                throw null;
            }
            // Example: on the white default background, black gives a contrast of 21 and white
            // gives 1, so black stays. The comparison is strict, so a tie also keeps black.
            color = ContextCompat.getColor(context, android.R.color.black);
            int white = ContextCompat.getColor(context, android.R.color.white);
            // Use whichever of black or white contrasts more with the magnet background
            if (ColorUtils.calculateContrast(white, magnetBackgroundColor) > ColorUtils.calculateContrast(color, magnetBackgroundColor)) {
                color = white;
            }
        } else {
            SharedPreferences prefs2 = appPrefs.getPrefs();
            // With automatic color off, the text color falls back to -16777216, which is opaque
            // black.
            color = prefs2.getInt("currentMagnetTextColor", prefs2.getInt("defaultMagnetTextColor", -16777216));
        }
        return color;
    }

    /**
     * This method is static but is mostly called through INSTANCE. It throws if sharedPrefs has
     * not been assigned.
     */
    public static SharedPreferences getPrefs() {
        SharedPreferences sharedPreferences = sharedPrefs;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        NullChecks.throwUninitialized("sharedPrefs");
        throw null;
    }

    public static Set getSelectedZalsaRioListIds() {
        Set set = selectedListIdsCache;
        if (set != null) {
            return set;
        }
        // Ids are stored as decimal strings. Long.parseLong throws NumberFormatException on any
        // entry that is not a number.
        Iterable<String> storedIds = I1_2.n(INSTANCE.getPrefs(), "selectedZalsaRioListIds");
        // collectionSizeOrDefault presizes the list, using 10 when the iterable has no known size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(storedIds, 10));
        for (String str : storedIds) {
            arrayList.add(Long.valueOf(Long.parseLong(str)));
        }
        Set ids = ListOps.toSet(arrayList);
        // Later calls return this cached set until setSelectedZalsaRioListIds replaces it.
        selectedListIdsCache = ids;
        return ids;
    }

    public static float getZalsaRioScaling() {
        return INSTANCE.getPrefs().getFloat("zalsaRioScaling", 1.0f);
    }

    public static Set getWordPromptDaysOfTheWeek() {
        AppPrefs appPrefs = INSTANCE;
        // A stored set takes priority. Only when none is stored does the method build a set from a
        // string-array resource.
        Set<String> stringSet = appPrefs.getPrefs().getStringSet("wordPromptDaysOfTheWeek", null);
        if (stringSet != null) {
            return stringSet;
        }
        Context context = appContext;
        if (context == null) {
            NullChecks.throwUninitialized("applicationContext");
            throw null;
        }
        String[] stringArray = context.getResources().getStringArray(2130903045);
        NullChecks.checkExpressionValue("getStringArray(...)", stringArray);
        return ArraysKt.toSet(stringArray);
    }

    public static boolean isFullscreen() {
        return INSTANCE.getPrefs().getBoolean("isFullscreen", false);
    }

    public static boolean isWordPromptActive() {
        AppPrefs appPrefs = INSTANCE;
        // Both flags default to true, and the prompt counts as active only when both are true.
        return appPrefs.getPrefs().getBoolean("isWordPromptEnabled", true) && appPrefs.getPrefs().getBoolean("isWordPromptNotificationEnabled", true);
    }

    public static void setCurrentCanvasId(Long l) {
        SharedPreferences.Editor edit = INSTANCE.getPrefs().edit();
        NullChecks.checkNotNull(edit);
        // Passing null removes the key, so readers then find no current canvas.
        if (l == null) {
            edit.remove("currentCanvasId");
        } else {
            edit.putLong("currentCanvasId", l.longValue());
        }
        edit.apply();
    }

    public static void setDefaultCanvasColor(int i) {
        SharedPreferences.Editor edit = INSTANCE.getPrefs().edit();
        NullChecks.checkNotNull(edit);
        edit.putInt("defaultCanvasColor", i);
        edit.apply();
    }

    public static void setDefaultCanvasControlsColor(int i) {
        SharedPreferences.Editor edit = INSTANCE.getPrefs().edit();
        NullChecks.checkNotNull(edit);
        edit.putInt("defaultCanvasControlsColor", i);
        edit.apply();
    }

    public static void setSelectedZalsaRioListIds(Set set) {
        NullChecks.checkParameter("value", set);
        SharedPreferences.Editor edit = INSTANCE.getPrefs().edit();
        NullChecks.checkNotNull(edit);
        // Each id is written as its decimal long string, the form that getSelectedZalsaRioListIds
        // parses back.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
        Iterator it = set.iterator();
        while (it.hasNext()) {
            arrayList.add(String.valueOf(((Number) it.next()).longValue()));
        }
        I1_2.r(edit, "selectedZalsaRioListIds", arrayList);
        edit.apply();
        MutableLiveData liveData = userSelectedListIds;
        if (liveData == null) {
            NullChecks.throwUninitialized("userSelectedListIdsMutableLive");
            throw null;
        }
        // postValue can be called off the main thread; observers get the set later on the main
        // thread.
        liveData.postValue(set);
        // The cache holds the caller's own set object, not a copy, so later changes the caller
        // makes to that set show up in later reads.
        selectedListIdsCache = set;
    }

    public static void setWordPromptLastDateDismissed(LocalDate localDate) {
        SharedPreferences.Editor edit = INSTANCE.getPrefs().edit();
        NullChecks.checkNotNull(edit);
        I1_2.q(edit, "wordPromptLastDateDismissed", localDate);
        edit.apply();
    }

    /**
     * An instance method, called through INSTANCE by ReleaseNotesBanner to record the release that
     * was shown.
     */
    public final void setLastMajorReleaseShown(String str) {
        SharedPreferences.Editor edit = getPrefs().edit();
        NullChecks.checkNotNull(edit);
        edit.putString("lastMajorReleaseShown", str);
        edit.apply();
    }

    /** When an interstitial (or its fallback) was last shown; null before the first time. */
    public static Long getLastTimeInterstitialShownMillis() {
        SharedPreferences prefs = INSTANCE.getPrefs();
        // The contains check tells "never shown" (null) apart from a stored value of 0.
        return prefs.contains("lastTimeInterstitialShownMillis") ? prefs.getLong("lastTimeInterstitialShownMillis", 0L) : null;
    }

    public final void setLastTimeInterstitialShownMillis(long j) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putLong("lastTimeInterstitialShownMillis", j);
        // commit() writes synchronously before returning, unlike the apply() calls elsewhere in
        // this class.
        edit.commit();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
