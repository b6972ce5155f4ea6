package app.data;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.o0_2;

import runtime.NullChecks;

/**
 * Keeps the handle passed at construction. The constructor rejects a null handle.
 */
public final class StateViewModel extends o0_2 {
    public final e0_2 handle;

    public StateViewModel(e0_2 handle) {
        super();
        NullChecks.checkParameterNotNull("handle", handle);
        this.handle = handle;
    }
}
