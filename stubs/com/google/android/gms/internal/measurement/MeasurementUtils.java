package com.google.android.gms.internal.measurement;

import android.content.ClipData;
import android.view.View;

/** Misnamed R8-merged helper (not Play services): appendPlaceholders = Room StringUtil.appendPlaceholders (see z1_2.e);
 * startDrag = the app's DragHost.startDrag with its default arguments (see z1_2.G). */
public final class MeasurementUtils {
    private MeasurementUtils() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        z1_2.e(count, builder);
    }

    public static boolean startDrag(app.poem.DragHost host, ClipData data, View view, View.DragShadowBuilder shadow, int dragMode, int mask) {
        return z1_2.G(host, data, view, shadow, dragMode, mask);
    }
}
