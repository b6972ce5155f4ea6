package com.google.android.gms.ads;

/** GMA LoadAdError (not served), part of the Google Mobile Ads stand-in: why an ad did not load (code 3 = no fill). */
public final class LoadAdError {
    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
