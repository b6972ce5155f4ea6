package support;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/**
 * A Glide RequestListener (R8-renamed app helper) that hands the loaded image to a callback as a
 * Bitmap: a loaded Drawable is converted (its own bitmap when it has one). The event is not
 * consumed, so the target still shows the image.
 */
public final class BitmapListener implements RequestListener<Object> {
    private final Function1 onBitmap;

    public BitmapListener(Function1 onBitmap) {
        this.onBitmap = onBitmap;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = null;
        if (resource instanceof Bitmap) {
            bitmap = (Bitmap) resource;
        } else if (resource instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) resource).getBitmap();
        } else if (resource instanceof Drawable) {
            Drawable drawable = (Drawable) resource;
            if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
            }
        }
        if (bitmap != null) {
            onBitmap.invoke(bitmap);
        }
        return false;
    }
}
