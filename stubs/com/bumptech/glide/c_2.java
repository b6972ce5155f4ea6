package com.bumptech.glide;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged static helpers (not Glide): m = Room SQLiteStatementUtil.getColumnIndexOrThrow, h = its
 * getColumnIndex, o = dp to px, j = the activity's NavController (nav host container 2131296737), M = DrawableCompat.wrap,
 * D = ImageViewCompat.setImageTintList, K = a color as #RRGGBB text, v(view) = remove a view from its parent,
 * v(mode, initializer) = kotlin.LazyKt.lazy.
 * Each hands on to its own API.
 */
public final class c_2 {
    private c_2() {
    }

    public static int m(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int h(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    public static int o(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static NavController j(Activity activity) {
        return Navigation.findNavController(activity, 2131296737);
    }

    public static Drawable M(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static void D(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }

    public static String K(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }

    public static void v(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static Lazy v(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
