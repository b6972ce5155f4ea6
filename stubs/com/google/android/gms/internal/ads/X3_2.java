package com.google.android.gms.internal.ads;

/** Obfuscated GMA request endpoint, part of the Google Mobile Ads stand-in: no ad request runs, so none exists. */
public abstract class X3_2 {
    public abstract Object B();

    public abstract boolean E();

    public abstract Object z();

    public abstract void A();
}
