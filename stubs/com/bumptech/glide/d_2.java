package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.view.ViewKt;

import kotlin.ResultKt;

/**
 * R8-merged static helpers (not Glide): E = kotlin.ResultKt.throwOnFailure, F = core-ktx Drawable.toBitmap(w, h),
 * g = core-ktx View.drawToBitmap(); b = a static Boolean the app caches (recent-install check);
 * j = the app's word of the day (prompts.WordPrompts); D = whether the word prompt shows in the app today.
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

    public static String j() {
        return prompts.WordPrompts.getWordOfTheDay();
    }

    /** The word prompt shows in the app today: it is on and was not dismissed today. */
    public static boolean D(android.content.Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences(D0.x_2.a(context), 0);
        return prefs.getBoolean("isWordPromptEnabled", true)
                && !j$.time.LocalDate.now().equals(com.google.android.gms.internal.measurement.I1_2.m(prefs, "wordPromptLastDateDismissed"));
    }

    public static Bitmap g(View view) {
        return ViewKt.drawToBitmap(view, Bitmap.Config.ARGB_8888);
    }

    public static void b(com.melnetec.poetrymagnets.view.poem.PoemFragment fragment, String word, float rotation) {
        fragment.addWordToPoem(word, rotation);
    }
}
