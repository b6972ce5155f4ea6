package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Play services binder proxy base (zzayb), part of the Google Mobile Ads stand-in: obtainParcel() starts a call, transact(data, code) makes it. */
public class RemoteSender {
    private final IBinder remote;
    private final String descriptor;

    public RemoteSender(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public void transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
