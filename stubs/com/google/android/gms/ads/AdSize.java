package com.google.android.gms.ads;

/** GMA AdSize (not served) under its R8 names, part of the Google Mobile Ads stand-in: a = width, b = height (dp), d = inline adaptive; i = BANNER, q = INVALID. */
public final class AdSize {
    public static final AdSize i = new AdSize(320, 50);
    public static final AdSize q = new AdSize(0, 0);

    public final int a;
    public final int b;
    public boolean d;

    public AdSize(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
