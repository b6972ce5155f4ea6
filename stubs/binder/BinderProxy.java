package binder;

import android.os.IBinder;
import android.os.IInterface;

/** play-services binder proxy base, as TaggedHolder reads it: remote = the binder, descriptor = its interface token. */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
