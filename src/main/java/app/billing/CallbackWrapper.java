/*
 * Adapts one Callback into a LiveData Observer that also hands the wrapped function back through
 * ValueGetter. The kind chosen at construction decides which concrete callback class the delegate
 * is cast to in every method. onChanged forwards each emitted value to the delegate, getValue
 * returns the delegate, and equals and hashCode both defer to it. As a result, equality depends
 * only on the delegates and never on kind, and hashCode stays consistent with that.
 */
package app.billing;

import androidx.lifecycle.Observer;

import functions.Callback;
import kotlin.Function;
import observers.LiveCallback;
import observers.UpdateCallback;
import runtime.ValueGetter;
import text.TextCallback;
import watchers.WatchCallback;

public final class CallbackWrapper implements Observer, ValueGetter {

    /**
     * Chooses the cast applied to delegate: 0 LoadSkusCallback, 1 ResultCallback, 2 LiveCallback,
     * 3 UpdateCallback, 4 WatchCallback, 5 and 6 TextCallback, and any other value
     * FragmentCallback. If the delegate's real class does not match, the first call throws
     * ClassCastException.
     */
    public final int kind;

    /**
     * The wrapped function that every method works from, so it must be an instance of the class
     * that kind names.
     */
    public final Callback delegate;

    public CallbackWrapper(int i, Callback callback) {
        this.kind = i;
        this.delegate = callback;
    }

    /**
     * LiveData calls this with each new value; the value is passed on unchanged and whatever
     * invoke returns is discarded.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((LoadSkusCallback) this.delegate).invoke(obj);
                return;
            case 1:
                ((ResultCallback) this.delegate).invoke(obj);
                return;
            case 2:
                ((LiveCallback) this.delegate).invoke(obj);
                return;
            case 3:
                ((UpdateCallback) this.delegate).invoke(obj);
                return;
            case 4:
                ((WatchCallback) this.delegate).invoke(obj);
                return;
            case 5:
                ((TextCallback) this.delegate).invoke(obj);
                return;
            case 6:
                ((TextCallback) this.delegate).invoke(obj);
                return;
            default:
                ((FragmentCallback) this.delegate).invoke(obj);
                return;
        }
    }

    /**
     * Any object that is both an Observer and a ValueGetter is a candidate. The answer is the
     * delegate's own equals against the candidate's getValue, so a fresh wrapper around the same
     * callback compares equal to this one.
     */
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Observer) || !(obj instanceof ValueGetter)) {
                    return false;
                }
                return ((LoadSkusCallback) this.delegate).equals(((ValueGetter) obj).getValue());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof ValueGetter)) {
                    return false;
                }
                return ((ResultCallback) this.delegate).equals(((ValueGetter) obj).getValue());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof ValueGetter)) {
                    return false;
                }
                return ((LiveCallback) this.delegate).equals(((ValueGetter) obj).getValue());
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof ValueGetter)) {
                    return false;
                }
                return ((UpdateCallback) this.delegate).equals(((ValueGetter) obj).getValue());
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof ValueGetter)) {
                    return false;
                }
                return ((WatchCallback) this.delegate).equals(((ValueGetter) obj).getValue());
            case 5:
                if (!(obj instanceof Observer) || !(obj instanceof ValueGetter)) {
                    return false;
                }
                return ((TextCallback) this.delegate).equals(((ValueGetter) obj).getValue());
            case 6:
                if (!(obj instanceof Observer) || !(obj instanceof ValueGetter)) {
                    return false;
                }
                return ((TextCallback) this.delegate).equals(((ValueGetter) obj).getValue());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof ValueGetter)) {
                    return false;
                }
                return ((FragmentCallback) this.delegate).equals(((ValueGetter) obj).getValue());
        }
    }

    /**
     * Uses only the delegate's hash, matching equals, which also ignores kind.
     */
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((LoadSkusCallback) this.delegate).hashCode();
            case 1:
                return ((ResultCallback) this.delegate).hashCode();
            case 2:
                return ((LiveCallback) this.delegate).hashCode();
            case 3:
                return ((UpdateCallback) this.delegate).hashCode();
            case 4:
                return ((WatchCallback) this.delegate).hashCode();
            case 5:
                return ((TextCallback) this.delegate).hashCode();
            case 6:
                return ((TextCallback) this.delegate).hashCode();
            default:
                return ((FragmentCallback) this.delegate).hashCode();
        }
    }

    /**
     * Returns the delegate itself; equals on another wrapper reads this value to compare.
     */
    @Override // runtime.ValueGetter
    public final Function getValue() {
        switch (this.kind) {
            case 0:
                return (LoadSkusCallback) this.delegate;
            case 1:
                return (ResultCallback) this.delegate;
            case 2:
                return (LiveCallback) this.delegate;
            case 3:
                return (UpdateCallback) this.delegate;
            case 4:
                return (WatchCallback) this.delegate;
            case 5:
                return (TextCallback) this.delegate;
            case 6:
                return (TextCallback) this.delegate;
            default:
                return (FragmentCallback) this.delegate;
        }
    }
}
