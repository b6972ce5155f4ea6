package app.ui.view;

import android.view.View;

import java.util.WeakHashMap;

/** androidx.core.view.ViewCompat's static view map as the decompiled code reads it (class initialisation only). */
public final class ViewUtils {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewUtils() {
    }
}
