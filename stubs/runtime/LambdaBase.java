package runtime;

/** Another spelling of kotlin.jvm.internal.Lambda: runtime.Lambda under this name. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
