package com.yalantis.ucrop.callback;

import android.net.Uri;

/** Stand-in for uCrop's crop result callback (uCrop is not served here); called on the main thread. */
public interface BitmapCropCallback {
    /** The cropped bitmap was written to resultUri; offsets and size are in source-bitmap pixels. */
    void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(Throwable t);
}
