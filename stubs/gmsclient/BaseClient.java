package gmsclient;

import android.os.DeadObjectException;

/** play-services-base BaseGmsClient, as TaggedHolder calls it: getService() = the connected service. */
public abstract class BaseClient {
    public abstract Object getService() throws DeadObjectException;
}
