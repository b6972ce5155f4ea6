package runtime;

/** kotlin.jvm.internal.Lambda (the base of compiled lambdas, with their arity) as the decompiled code extends it: the real class under this name. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
