package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Obfuscated, misplaced name of androidx.viewbinding.ViewBindings: g = findChildViewById, handed on to it. */
public final class u1_2 {
    private u1_2() {
    }

    public static <T extends View> T g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
