package holders;

/** Room's holder of the pool's open helper (delegate), as SqlTransactionRunner reads it. */
public final class ConnectionHolder {
    public final Object delegate;

    public ConnectionHolder(Object delegate) {
        this.delegate = delegate;
    }
}
