package app.tasks;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.pelberen.ScreenshotLayoutListener;

import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity;
import com.yalantis.ucrop.view.UCropView;

/**
 * Posted once the crop frame has moved (PelbeRenCallback, lambda index 12): puts the saved image
 * matrix back on the image the screen opened with, and lays a view the size of the frame over it
 * for the poem's screenshot (ScreenshotLayoutListener fills it and adds the toolbar's above it).
 * The views of an earlier frame (ids in cachedValue and cachedIndex) are removed first.
 */
public final class CropRectRunnable implements Runnable {
    public final PelbeRenImagePreviewActivity activity;
    public final RectF cropRect;

    public CropRectRunnable(PelbeRenImagePreviewActivity activity, int index, RectF cropRect) {
        this.activity = activity;
        this.cropRect = cropRect;
    }

    @Override
    public void run() {
        UCropView cropView = activity.cropView;
        Matrix initialMatrix = activity.getInitialImageMatrix();
        if (initialMatrix != null) {
            cropView.getCropImageView().setImageMatrix(initialMatrix);
        }
        for (Integer id : new Integer[]{activity.cachedValue, activity.cachedIndex}) {
            View old = id == null ? null : cropView.findViewById(id);
            if (old != null) {
                cropView.removeView(old);
            }
        }
        ImageView screenshot = new ImageView(activity);
        int id = View.generateViewId();
        activity.cachedValue = id;
        screenshot.setId(id);
        screenshot.setScaleType(ImageView.ScaleType.FIT_XY);
        screenshot.setLayoutParams(new FrameLayout.LayoutParams(Math.round(cropRect.width()), Math.round(cropRect.height())));
        screenshot.setX(cropRect.left);
        screenshot.setY(cropRect.top);
        cropView.addView(screenshot);
        screenshot.addOnLayoutChangeListener(new ScreenshotLayoutListener(activity, screenshot, cropRect));
    }
}
