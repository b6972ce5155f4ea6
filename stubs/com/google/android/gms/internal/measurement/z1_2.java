package com.google.android.gms.internal.measurement;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ClipData;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.viewbinding.ViewBindings;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import sqlite.SqlCursor;

/**
 * R8 merged unrelated code into this name (not Play services): the class is Room's
 * androidx.room.EntityDeleteOrUpdateAdapter as EntityWriter extends it (f = bind, l = createQuery,
 * v = handle, w = handleMultiple), and its statics are e = StringUtil.appendPlaceholders,
 * n = ViewBindings.findChildViewById, o = NavHostFragment.findNavController, i = kotlin compareBy,
 * t = the NotificationManager service, x = whether one of the app's notification channels is turned off,
 * G = the app's DragHost.startDrag with its default arguments, y = observe a LiveData's changes only
 * (the first value it hands over, the one it holds or first loads, is passed by).
 * Each hands on to its own API.
 */
public abstract class z1_2 extends EntityDeleteOrUpdateAdapter<Object> {
    public z1_2() {
        super();
    }

    public abstract void f(SqlCursor statement, Object entity);

    public abstract String l();

    @Override
    protected final String createQuery() {
        return l();
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        f(SqlCursor.of(statement), entity);
    }

    public final int v(SQLiteConnection connection, Object entity) {
        return handle(connection, entity);
    }

    public final int w(SQLiteConnection connection, Iterable entities) {
        return handleMultiple(connection, entities);
    }

    public static void e(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    public static void y(androidx.lifecycle.LiveData data, androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer observer) {
        boolean[] first = {true};
        data.observe(owner, value -> {
            if (first[0]) {
                first[0] = false;
            } else {
                observer.onChanged(value);
            }
        });
    }

    public static View n(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static NavController o(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static Comparator i(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    public static NotificationManager t(Context context) {
        return ContextCompat.getSystemService(context, NotificationManager.class);
    }

    public static boolean x(I.B_2 notificationManager) {
        if (Build.VERSION.SDK_INT < 26 || notificationManager.b == null) {
            return false;
        }
        for (NotificationChannel channel : notificationManager.b.getNotificationChannels()) {
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return true;
            }
        }
        return false;
    }

    /** Mask 4: no shadow given (the host uses the view itself); mask 8: drag mode 0. */
    public static boolean G(app.poem.DragHost host, ClipData data, View view, View.DragShadowBuilder shadow, int dragMode, int mask) {
        return host.startDrag(data, view, (mask & 4) != 0 ? null : shadow, (mask & 8) != 0 ? 0 : dragMode);
    }
}
