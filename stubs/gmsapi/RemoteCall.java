package gmsapi;

import android.os.RemoteException;

/** play-services-base RemoteCall, as TaggedHolder implements it: accept(client, completionSource). */
public interface RemoteCall {
    void accept(Object client, Object completionSource) throws RemoteException;
}
