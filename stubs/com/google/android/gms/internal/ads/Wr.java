package com.google.android.gms.internal.ads;

/** Obfuscated GMA click/impression pinger, part of the Google Mobile Ads stand-in: the stand-in makes no network requests, so b(url, ...) sends nothing. */
public class Wr {
    public void b(String url, Object headers, Object callback) {
    }
}
