package com.google.android.gms.internal.measurement;

/** Misnamed R8-merged helper (not Play services): appendPlaceholders = Room StringUtil.appendPlaceholders (see z1_2.e). */
public final class MeasurementUtils {
    private MeasurementUtils() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        z1_2.e(count, builder);
    }
}
