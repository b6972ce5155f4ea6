package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.view.ViewKt;

import kotlin.ResultKt;

/**
 * R8-merged static helpers (not Glide): E = kotlin.ResultKt.throwOnFailure, F = core-ktx Drawable.toBitmap(w, h),
 * g = core-ktx View.drawToBitmap(); b = a static Boolean the app caches (recent-install check).
 */
public final class d_2 {
    private d_2() {
    }

    /** Cached "installed recently" answer; null until known. */
    public static Boolean b;

    public static void E(Object result) { ResultKt.throwOnFailure(result); }

    public static Bitmap F(Drawable drawable, int width, int height) {
        return DrawableKt.toBitmap(drawable, width, height, null);
    }

    public static Bitmap g(View view) {
        return ViewKt.drawToBitmap(view, Bitmap.Config.ARGB_8888);
    }
}
