package com.google.android.gms.internal.ads;

import session.AdSession;

/** Obfuscated GMA Open Measurement ad session, part of the Google Mobile Ads stand-in: no ad loads, so none is ever started. */
public abstract class n6_2 implements AdSession {
}
