package ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.android.material.appbar.MaterialToolbar;

import app.billing.ObserverWrapper;
import app.magnets.ToolbarUpdater;

/**
 * The selection ("action") mode of the main activity: while selectionState is 1 the selection
 * toolbar replaces the main toolbar and shows selectedCount in its title (ToolbarUpdater).
 */
public class ToolbarState {
    public final AppCompatActivity activity;
    public final MaterialToolbar mainToolbar;
    public final MaterialToolbar selectionToolbar;
    public final MutableLiveData<Integer> selectedCount = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> selectionState = new MutableLiveData<>(0);
    /** selectionState, told only when it changes. */
    public final LiveData<Integer> selectionStateChanges = Transformations.distinctUntilChanged(selectionState);

    public ToolbarState(AppCompatActivity activity, MaterialToolbar mainToolbar, MaterialToolbar selectionToolbar) {
        this.activity = activity;
        this.mainToolbar = mainToolbar;
        this.selectionToolbar = selectionToolbar;
        selectionStateChanges.observe(activity, new ObserverWrapper(2, new ToolbarUpdater(this, 0)));
    }

    public final boolean isActionModeActive() {
        Integer state = selectionState.getValue();
        return state != null && state == 1;
    }
}
