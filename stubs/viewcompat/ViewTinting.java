package viewcompat;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

/** Made-up name of androidx.core.view.ViewCompat.setBackgroundTintList (setBackgroundTint): hands on to it. */
public final class ViewTinting {
    private ViewTinting() {
    }

    public static void setBackgroundTint(View view, ColorStateList tint) {
        ViewCompat.setBackgroundTintList(view, tint);
    }
}
