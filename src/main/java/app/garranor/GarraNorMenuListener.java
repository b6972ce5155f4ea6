package app.garranor;

import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.melnetec.poetrymagnets.view.garranor.GarraNorFragment;
import com.melnetec.poetrymagnets.view.wordlists.WordListsFragment;

/**
 * Dismiss listener of a list row's popup menu: once the menu closes, the row it was opened for is
 * forgotten (kind 0 the poem list's selected poem, kind 1 the word lists' selected list), so a later
 * action cannot reach a stale row. The menu's item handlers run before the menu closes.
 */
public final class GarraNorMenuListener implements PopupWindow.OnDismissListener {
    public final Fragment fragment;
    public final int kind;

    public GarraNorMenuListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        if (kind == 0) {
            ((GarraNorFragment) fragment).getViewModel().selectedCanvas = null;
        } else {
            ((WordListsFragment) fragment).getViewModel().selected = null;
        }
    }
}
