package com.google.android.gms.internal.ads;

/** Obfuscated GMA ad-overlay listener, part of the Google Mobile Ads stand-in: z() = the overlay is opening. */
public interface Si {
    void z();
}
