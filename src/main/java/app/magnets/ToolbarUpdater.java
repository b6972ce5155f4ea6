/*
 * Implements one Callback whose behavior depends on mode. Mode 0 takes a value and switches the
 * activity's action bar between the main toolbar and the selection toolbar; any other mode writes
 * a count into the selection toolbar's title. On entering selection (value 1), mode 0 registers a
 * new mode-1 ToolbarUpdater as an observer of selectedCount, so the title follows the count. On
 * leaving selection, it resets the count to 0 and removes the activity's observers. Both modes
 * work on the ToolbarState passed to the constructor.
 */
package app.magnets;

import ui.ToolbarState;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.billing.ObserverWrapper;

import com.melnetec.poetrymagnets.activity.MainActivity;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;

import androidx.appcompat.app.AppCompatActivity;

import functions.Callback;

import res.ResourceUtils;

import checks.NullChecks;

public final class ToolbarUpdater implements Callback {
    public final int mode;
    public final ToolbarState state;

    public ToolbarUpdater(ToolbarState toolbarState, int i) {
        this.mode = i;
        this.state = toolbarState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ToolbarState toolbarState = this.state;
        int i = this.mode;
        Integer num = (Integer) obj;
        // Mode 0 switches between the toolbars; every other mode value, in practice 1, updates the
        // title.
        switch (i) {
            case 0:
                // Switches between the main toolbar and the selection toolbar
                NullChecks.checkParameter("this$0", toolbarState);
                LiveData liveData = (MutableLiveData) toolbarState.selectedCount;
                MaterialToolbar materialToolbar = (MaterialToolbar) toolbarState.mainToolbar;
                MaterialToolbar materialToolbar2 = (MaterialToolbar) toolbarState.selectionToolbar;
                AppCompatActivity activity = (MainActivity) toolbarState.activity;
                // Only a value of exactly 1 enters selection. Null or any other value restores the
                // main toolbar. Visibility 0 is VISIBLE and 8 is GONE.
                if (num == null || num.intValue() != 1) {
                    activity.setSupportActionBar(materialToolbar);
                    materialToolbar.setVisibility(0);
                    materialToolbar2.setVisibility(8);
                    // Rebuilds the options menu for the toolbar that was just made the action bar.
                    activity.invalidateOptionsMenu();
                    ((MutableLiveData) liveData).postValue(0);
                    liveData.removeObservers(activity);
                } else {
                    activity.setSupportActionBar(materialToolbar2);
                    materialToolbar.setVisibility(8);
                    materialToolbar2.setVisibility(0);
                    // Clears any subtitle left over from an earlier selection.
                    materialToolbar2.setSubtitle((CharSequence) null);
                    activity.invalidateOptionsMenu();
                    // getSupportActionBar can return null, so each use is checked.
                    androidx.appcompat.app.ActionBar supportActionBar = activity.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.show();
                    }
                    androidx.appcompat.app.ActionBar supportActionBar2 = activity.getSupportActionBar();
                    if (supportActionBar2 != null) {
                        supportActionBar2.setDisplayHomeAsUpEnabled(true);
                    }
                    androidx.appcompat.app.ActionBar supportActionBar3 = activity.getSupportActionBar();
                    if (supportActionBar3 != null) {
                        Drawable upIcon = I1_2.j(activity, 2131230891);
                        if (upIcon != null) {
                            int tint = ResourceUtils.colorOf(activity, 2131099704);
                            // Mutating the drawable first keeps the tint from reaching other
                            // drawables that share its state.
                            upIcon = com.bumptech.glide.c_2.M(upIcon.mutate());
                            upIcon.setTint(tint);
                        }
                        supportActionBar3.setHomeAsUpIndicator(upIcon);
                    }
                    // Registers with the activity as lifecycle owner, so the observer is also
                    // dropped when the activity is destroyed.
                    liveData.observe(activity, new ObserverWrapper(2, new ToolbarUpdater(toolbarState, 1)));
                }
                return unit;
            default:
                // Shows the selection count as the selection toolbar title
                NullChecks.checkParameter("this$0", toolbarState);
                MainActivity mainActivity = (MainActivity) toolbarState.activity;
                ((MaterialToolbar) toolbarState.selectionToolbar).setTitle(mainActivity.getString(2131952029, num));
                return unit;
        }
    }
}
