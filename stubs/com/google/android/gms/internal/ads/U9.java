package com.google.android.gms.internal.ads;

/** Obfuscated GMA RewardItem, part of the Google Mobile Ads stand-in: no ad ever loads, so no reward is ever earned. */
public abstract class U9 {
}
