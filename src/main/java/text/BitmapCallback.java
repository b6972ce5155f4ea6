package text;

import android.graphics.Bitmap;

import com.melnetec.poetrymagnets.view.poem.ImagePreference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group of bitmap callbacks, by index. 8: an image preference's preview has loaded; the
 * preference gets the bitmap (ImagePreference.onBitmapLoaded, which the background-image entry
 * uses for colour suggestions).
 */
public final class BitmapCallback implements Function1<Bitmap, Unit> {
    public final int index;
    public final ImagePreference preference;

    public BitmapCallback(int index, ImagePreference preference) {
        this.index = index;
        this.preference = preference;
    }

    @Override
    public Unit invoke(Bitmap bitmap) {
        preference.onBitmapLoaded(bitmap);
        return Unit.INSTANCE;
    }
}
