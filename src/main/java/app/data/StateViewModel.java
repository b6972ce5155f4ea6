/*
 * A ViewModel that holds a SavedStateHandle for its lifetime; ResultMapper kind 0 creates it from
 * creation extras.
 */
package app.data;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import checks.NullChecks;

public final class StateViewModel extends ViewModel {
    public final SavedStateHandle handle;

    public StateViewModel(SavedStateHandle handle) {
        super();
        NullChecks.checkParameterNotNull("handle", handle);
        this.handle = handle;
    }
}
