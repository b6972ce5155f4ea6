package contentcompat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/** Made-up name of androidx.appcompat.content.res.AppCompatResources.getColorStateList (getTintList): hands on to it. */
public final class ContextResources {
    private ContextResources() {
    }

    public static ColorStateList getTintList(Context context, int colorResId) {
        return AppCompatResources.getColorStateList(context, colorResId);
    }
}
