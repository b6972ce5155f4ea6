package com.google.android.gms.internal.ads;

import android.os.IBinder;

import remote.RemoteSender;

/** Obfuscated GMA remote signal callback proxy, part of the Google Mobile Ads stand-in. */
public class Sb extends RemoteSender implements Ub {
    public Sb(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
