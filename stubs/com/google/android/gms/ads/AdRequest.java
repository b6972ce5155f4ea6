package com.google.android.gms.ads;

/** GMA AdRequest (not served), part of the Google Mobile Ads stand-in: built from its builder; it asks for an ad that never comes. */
public final class AdRequest {
    /** AdRequest.ERROR_CODE_NO_FILL. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdRequest(Object builder) {
    }
}
