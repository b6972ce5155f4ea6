package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

/**
 * Part of the uCrop stand-in (uCrop is not served here): draws the crop frame over the image and
 * dims what lies outside it. The frame is the largest rect of the target aspect ratio that fits
 * inside the padding, centred; the listener hears of every new frame.
 */
public class OverlayView extends View {
    private final RectF cropRect = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OverlayViewChangeListener listener;
    private float targetAspectRatio;
    private boolean showCropGrid;

    public OverlayView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(0x8C000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(Math.max(1f, density));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(0x80FFFFFF);
        gridPaint.setStrokeWidth(Math.max(1f, density / 2f));
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener listener) {
        this.listener = listener;
        if (listener != null && !cropRect.isEmpty()) {
            listener.onCropRectUpdated(new RectF(cropRect));
        }
    }

    /** Width divided by height of the frame; 0 or less lets the frame fill the padded area. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        requestLayout();
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on every pass: a padding change keeps the size but moves the frame.
        float l = getPaddingLeft();
        float t = getPaddingTop();
        float w = (right - left) - getPaddingRight() - l;
        float h = (bottom - top) - getPaddingBottom() - t;
        if (w <= 0 || h <= 0) {
            return;
        }
        float frameW = w;
        float frameH = h;
        if (targetAspectRatio > 0) {
            if (w / h > targetAspectRatio) {
                frameW = h * targetAspectRatio;
            } else {
                frameH = w / targetAspectRatio;
            }
        }
        float fl = l + (w - frameW) / 2f;
        float ft = t + (h - frameH) / 2f;
        RectF frame = new RectF(fl, ft, fl + frameW, ft + frameH);
        if (!frame.equals(cropRect)) {
            cropRect.set(frame);
            invalidate();
            if (listener != null) {
                listener.onCropRectUpdated(new RectF(cropRect));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, cropRect.top, dimPaint);
        canvas.drawRect(0, cropRect.bottom, w, h, dimPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, w, cropRect.bottom, dimPaint);
        if (showCropGrid) {
            for (int i = 1; i < 3; i++) {
                float x = cropRect.left + cropRect.width() * i / 3f;
                float y = cropRect.top + cropRect.height() * i / 3f;
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, gridPaint);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, gridPaint);
            }
        }
        canvas.drawRect(cropRect, framePaint);
    }
}
