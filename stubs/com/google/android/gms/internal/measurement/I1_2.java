package com.google.android.gms.internal.measurement;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.navigation.NavDestination;
import androidx.sqlite.SQLiteConnection;

import j$.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.sequences.Sequence;

import tableinfo.TableInfo;

/**
 * R8-merged static helpers (not Play services): m/q = a LocalDate preference read/written as ISO text,
 * n/r = a list-of-strings preference kept as comma-joined text, s = Room TableInfo.read, j =
 * AppCompatResources.getDrawable, u = WindowCompat.setDecorFitsSystemWindows, l = NavDestination's
 * hierarchy, x = the default-argument form of ViewCompat.startDragAndDrop. Each hands on to its own API;
 * e is the app's undoable snackbar.
 */
public final class I1_2 {
    private I1_2() {
    }

    /**
     * The app's undoable snackbar (merged here by R8): request gets an "Undo" action running
     * onAction; onGone runs when the snackbar goes away without that action (timeout, swipe, a
     * newer snackbar, leaving its screens).
     */
    public static void e(actions.ActionRequest request, View.OnClickListener onAction, kotlin.jvm.functions.Function0 onGone) {
        request.actionLabel = request.pagingFlow.activity.getString(com.melnetec.poetrymagnets.R.string.snackbar_undo);
        request.actionListener = onAction;
        // ConditionalCallback runs onGone unless the snackbar went through its action.
        request.onDismissed = new app.ui.main.ConditionalCallback(onGone::invoke);
    }

    public static LocalDate m(SharedPreferences prefs, String key) {
        String value = prefs.getString(key, null);
        return value == null ? null : LocalDate.parse(value);
    }

    public static void q(SharedPreferences.Editor editor, String key, LocalDate date) {
        editor.putString(key, date == null ? null : date.toString());
    }

    public static Iterable<String> n(SharedPreferences prefs, String key) {
        String value = prefs.getString(key, null);
        if (value == null || value.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> items = new ArrayList<>();
        Collections.addAll(items, value.split(","));
        return items;
    }

    public static void r(SharedPreferences.Editor editor, String key, ArrayList values) {
        editor.putString(key, String.join(",", (List<String>) values));
    }

    public static TableInfo s(SQLiteConnection connection, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(connection, tableName));
    }

    public static Drawable j(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static void u(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    public static Sequence<NavDestination> l(NavDestination destination) {
        return NavDestination.Companion.getHierarchy(destination);
    }

    /** Defaults (mask bit 2): the shadow is the view itself. Drag flags were always the default, 0. */
    public static boolean x(View view, ClipData data, View.DragShadowBuilder shadow, int mask) {
        if ((mask & 2) != 0) {
            shadow = new View.DragShadowBuilder(view);
        }
        return ViewCompat.startDragAndDrop(view, data, shadow, null, 0);
    }
}
