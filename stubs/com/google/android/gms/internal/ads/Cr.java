package com.google.android.gms.internal.ads;

/** Obfuscated GMA ad-request pipeline stage, part of the Google Mobile Ads stand-in: no ad request runs, so none exists. a(state) records, h() finishes. */
public abstract class Cr {
    public abstract void a(zr state);

    public abstract void h();
}
