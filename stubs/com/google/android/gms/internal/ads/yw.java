package com.google.android.gms.internal.ads;

/** Obfuscated GMA FutureCallback (zzgbx), part of the Google Mobile Ads stand-in: o(result) = onSuccess, v(error) = onFailure. */
public interface yw {
    void o(Object result);

    void v(Throwable error);
}
