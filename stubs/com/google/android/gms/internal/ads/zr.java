package com.google.android.gms.internal.ads;

/** Obfuscated GMA ad-request state, part of the Google Mobile Ads stand-in: no ad request runs, so none exists. */
public abstract class zr {
    public abstract boolean a();

    public abstract void i(Throwable error);

    public abstract void m(boolean success);
}
