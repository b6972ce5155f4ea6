package com.google.android.gms.internal.ads;

/** GMA mediation adapter provider (zzbpa), part of the Google Mobile Ads stand-in: the stand-in has no adapters. */
public final class AdapterProviderStub {
}
