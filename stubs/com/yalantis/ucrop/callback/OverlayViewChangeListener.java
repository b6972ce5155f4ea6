package com.yalantis.ucrop.callback;

import android.graphics.RectF;

/** Stand-in for uCrop's OverlayViewChangeListener (uCrop is not served here): told when the crop frame moves. */
public interface OverlayViewChangeListener {
    /** cropRect is in the overlay's (and the crop image view's) coordinates. */
    void onCropRectUpdated(RectF cropRect);
}
