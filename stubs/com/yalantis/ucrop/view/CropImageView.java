/*
 * Shows a decoded image through an image matrix under a crop frame, keeps the frame covered while
 * the user pans and pinches, and writes the framed part of the bitmap to an output Uri.
 * setImageUri and setCropRect may come in either order, and the image is fitted only once both a
 * bitmap and a non-empty frame are set. Pinches go through the scale detector and drags through
 * the finger centroid, and both end in applyMatrix, which clamps the zoom and the position.
 * cropAndSaveImage maps the frame back through the inverted image matrix into bitmap pixels and
 * encodes that region on a new thread. Its outcome is always posted to the main looper.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Part of the uCrop stand-in (uCrop is not served here): shows the picked image under the crop
 * frame, lets the user drag and pinch it while it always covers the frame, and writes the part
 * inside the frame to the output Uri.
 */
public class CropImageView extends ImageView {
    private static final int MAX_BITMAP_SIDE = 2048;
    private static final float MAX_ZOOM = 10f;

    private final RectF cropRect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private Uri outputUri;
    private float lastFocusX;
    private float lastFocusY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                Matrix m = new Matrix(getImageMatrix());
                m.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                applyMatrix(m);
                return true;
            }
        });
    }

    /** Loads the image to crop (downsampled, turned upright) and remembers where the crop goes. */
    public void setImageUri(Uri input, Uri output) throws IOException {
        outputUri = output;
        // Decoding, downsampling and EXIF rotation run synchronously on the calling thread in this
        // stub, unlike uCrop, which loads the bitmap in the background and reports the outcome
        // through a callback.
        bitmap = decode(getContext(), input);
        setImageBitmap(bitmap);
        if (!cropRect.isEmpty()) {
            fitToCropRect();
        }
    }

    /** The frame the image must cover, in this view's coordinates; the image is fitted to it anew. */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        if (bitmap != null) {
            fitToCropRect();
        }
    }

    /**
     * Cuts the frame's part out of the loaded bitmap and writes it, in format and quality, to the
     * output Uri on a worker thread; callback hears the outcome on the main thread.
     */
    public void cropAndSaveImage(final Bitmap.CompressFormat format, final int quality, final BitmapCropCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Bitmap source = bitmap;
        final Uri out = outputUri;
        Matrix inverse = new Matrix();
        if (source == null || out == null || cropRect.isEmpty() || !getImageMatrix().invert(inverse)) {
            main.post(() -> callback.onCropFailure(new IllegalStateException("No image to crop")));
            return;
        }
        RectF area = new RectF(cropRect);
        inverse.mapRect(area);
        final int left = Math.max(0, Math.round(area.left));
        final int top = Math.max(0, Math.round(area.top));
        final int width = Math.min(source.getWidth(), Math.round(area.right)) - left;
        final int height = Math.min(source.getHeight(), Math.round(area.bottom)) - top;
        if (width <= 0 || height <= 0) {
            main.post(() -> callback.onCropFailure(new IllegalStateException("The crop frame is outside the image")));
            return;
        }
        final Context appContext = getContext().getApplicationContext();
        new Thread(() -> {
            try {
                Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
                try (OutputStream stream = openOutput(appContext, out)) {
                    if (!cropped.compress(format, quality, stream)) {
                        throw new IOException("Could not encode the cropped image");
                    }
                }
                main.post(() -> callback.onBitmapCropped(out, left, top, width, height));
            } catch (Throwable t) {
                main.post(() -> callback.onCropFailure(t));
            }
        }, "ucrop-save").start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The pan follows the centroid of the fingers still down; it is re-anchored whenever a
        // finger lands or lifts so the image does not jump.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0;
        float sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        if (count == 0) {
            return true;
        }
        float focusX = sumX / count;
        float focusY = sumY / count;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Matrix m = new Matrix(getImageMatrix());
                m.postTranslate(focusX - lastFocusX, focusY - lastFocusY);
                applyMatrix(m);
                break;
            default:
                break;
        }
        lastFocusX = focusX;
        lastFocusY = focusY;
        return true;
    }

    private void fitToCropRect() {
        float scale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        m.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2f, cropRect.centerY() - bitmap.getHeight() * scale / 2f);
        setImageMatrix(m);
    }

    /** Keeps the zoom between "just covers the frame" and MAX_ZOOM times that, and the frame covered. */
    private void applyMatrix(Matrix m) {
        if (cropRect.isEmpty()) {
            setImageMatrix(m);
            return;
        }
        float coverScale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        m.mapRect(bounds);
        float scale = bounds.width() / bitmap.getWidth();
        if (scale < coverScale) {
            float f = coverScale / scale;
            m.postScale(f, f, cropRect.centerX(), cropRect.centerY());
        } else if (scale > coverScale * MAX_ZOOM) {
            float f = coverScale * MAX_ZOOM / scale;
            m.postScale(f, f, cropRect.centerX(), cropRect.centerY());
        }
        bounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        m.mapRect(bounds);
        float dx = 0;
        float dy = 0;
        if (bounds.left > cropRect.left) {
            dx = cropRect.left - bounds.left;
        } else if (bounds.right < cropRect.right) {
            dx = cropRect.right - bounds.right;
        }
        if (bounds.top > cropRect.top) {
            dy = cropRect.top - bounds.top;
        } else if (bounds.bottom < cropRect.bottom) {
            dy = cropRect.bottom - bounds.bottom;
        }
        m.postTranslate(dx, dy);
        setImageMatrix(m);
    }

    private static Bitmap decode(Context context, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = openInput(context, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + uri);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / options.inSampleSize > MAX_BITMAP_SIDE || bounds.outHeight / options.inSampleSize > MAX_BITMAP_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream in = openInput(context, uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IOException("Could not decode " + uri);
        }
        int rotation = 0;
        try (InputStream in = openInput(context, uri)) {
            rotation = new ExifInterface(in).getRotationDegrees();
        } catch (IOException | RuntimeException ignored) {
            // No readable orientation: the image is shown as stored.
        }
        if (rotation != 0) {
            Matrix rotate = new Matrix();
            rotate.postRotate(rotation);
            decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotate, true);
        }
        return decoded;
    }

    private static InputStream openInput(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileInputStream(new File(uri.getPath()));
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private static OutputStream openOutput(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            return new FileOutputStream(file);
        }
        OutputStream out = context.getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot write " + uri);
        }
        return out;
    }
}
