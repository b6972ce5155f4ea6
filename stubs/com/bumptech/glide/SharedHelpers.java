package com.bumptech.glide;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/** R8-merged helpers in this package: throwOnFailure (kotlin.ResultKt, from CoroutineResults); getInputMethodManager = ContextCompat.getSystemService. */
public final class SharedHelpers extends CoroutineResults {
    private SharedHelpers() {
    }

    public static InputMethodManager getInputMethodManager(Context context) {
        return ContextCompat.getSystemService(context, InputMethodManager.class);
    }
}
