package com.google.android.gms.internal.ads;

/** GMA flag (zzbbx) under the name the decompiled code gives it, part of the Google Mobile Ads stand-in. */
public class AdFlag extends y7 {
    public AdFlag(Object defaultValue) {
        super(defaultValue);
    }
}
