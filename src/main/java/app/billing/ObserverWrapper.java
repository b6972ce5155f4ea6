/*
 * Adapts a Kotlin one-argument function to an androidx Observer. onChanged hands each new value to
 * delegate, and equality and hash code follow delegate, so two wrappers over the same function
 * compare equal and hash alike. Every branch of every switch does the same thing, so kind has no
 * effect on behaviour. Any int value, including values above 10, reaches the default branch with
 * the same result.
 */
package app.billing;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Selects a switch branch in each method: values 0 to 10 have their own cases, and every other
     * value reaches default.
     */
    public final int kind;
    /**
     * The function that receives each value; with a null delegate, onChanged, equals and hashCode
     * would throw NullPointerException.
     */
    public final kotlin.jvm.functions.Function1 delegate;

    public ObserverWrapper(int kind, kotlin.jvm.functions.Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Exposes delegate so that equals on another wrapper can compare the wrapped functions.
     */
    @Override
    public final kotlin.Function getFunctionDelegate() {
        switch (kind) {
            case 0: return delegate;
            case 1: return delegate;
            case 2: return delegate;
            case 3: return delegate;
            case 4: return delegate;
            case 5: return delegate;
            case 6: return delegate;
            case 7: return delegate;
            case 8: return delegate;
            case 9: return delegate;
            case 10: return delegate;
            default: return delegate;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Passes the value on unchanged, including null, and discards whatever invoke returns.
        switch (kind) {
            case 0: delegate.invoke(obj); break;
            case 1: delegate.invoke(obj); break;
            case 2: delegate.invoke(obj); break;
            case 3: delegate.invoke(obj); break;
            case 4: delegate.invoke(obj); break;
            case 5: delegate.invoke(obj); break;
            case 6: delegate.invoke(obj); break;
            case 7: delegate.invoke(obj); break;
            case 8: delegate.invoke(obj); break;
            case 9: delegate.invoke(obj); break;
            case 10: delegate.invoke(obj); break;
            default: delegate.invoke(obj); break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // True for any object that is both an Observer and a FunctionAdapter and whose function
        // delegate equals this delegate; the other object's kind is not compared. For example, new
        // ObserverWrapper(0, f) equals new ObserverWrapper(7, f).
        switch (kind) {
            case 0: return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter && delegate.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            case 1: return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter && delegate.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            case 2: return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter && delegate.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            case 3: return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter && delegate.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            case 4: return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter && delegate.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            case 5: return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter && delegate.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            case 6: return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter && delegate.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            case 7: return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter && delegate.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            case 8: return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter && delegate.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            case 9: return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter && delegate.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            case 10: return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter && delegate.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
            default: return obj instanceof Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter && delegate.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because both depend only on delegate, so wrappers that are equal
        // return the same hash code.
        switch (kind) {
            case 0: return delegate.hashCode();
            case 1: return delegate.hashCode();
            case 2: return delegate.hashCode();
            case 3: return delegate.hashCode();
            case 4: return delegate.hashCode();
            case 5: return delegate.hashCode();
            case 6: return delegate.hashCode();
            case 7: return delegate.hashCode();
            case 8: return delegate.hashCode();
            case 9: return delegate.hashCode();
            case 10: return delegate.hashCode();
            default: return delegate.hashCode();
        }
    }
}
