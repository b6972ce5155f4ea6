package com.google.android.gms.internal.ads;

/** GMA initialisation experiments (zzbdf), part of the Google Mobile Ads stand-in: both at their default (off). */
public final class InitExperiments {
    public static final y7 onBgThread = new y7(Boolean.FALSE);
    public static final y7 onExecutor = new y7(Boolean.FALSE);

    private InitExperiments() {
    }
}
