package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/** Made-up name of appcompat's AppCompatResources.getColorStateList, as the calendar calls it: hands on to it. */
public final class ContextResources {
    private ContextResources() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
