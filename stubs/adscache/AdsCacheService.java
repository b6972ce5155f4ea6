package adscache;

import android.os.IBinder;

import binder.BinderProxy;

/** GMA ads-cache service binder proxy, part of the Google Mobile Ads stand-in (no ad cache is ever connected). */
public class AdsCacheService extends BinderProxy {
    public AdsCacheService(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.cache.IAdsCacheService");
    }
}
