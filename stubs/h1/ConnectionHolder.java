package h1;

/** Obfuscated androidx.activity.result.contract.ActivityResultContract.SynchronousResult, as ResultContract returns it (a result known without launching). */
public final class ConnectionHolder {
    public final Object value;

    public ConnectionHolder(Object value) {
        this.value = value;
    }
}
