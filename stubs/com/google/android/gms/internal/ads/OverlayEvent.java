package com.google.android.gms.internal.ads;

/** GMA overlay event (overlay id, event code), part of the Google Mobile Ads stand-in. */
public final class OverlayEvent {
    public final String overlayId;
    public final int code;

    public OverlayEvent(String overlayId, int code) {
        this.overlayId = overlayId;
        this.code = code;
    }
}
