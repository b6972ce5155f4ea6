/*
 * Keeps wordScroll aligned with the observed view: each scroll change moves wordScroll to the same
 * X and to Y 0. The fragment's binding must be present, or checkNotNull throws.
 */
package app.poem;

import android.view.View;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import androidx.viewbinding.ViewBinding;

import checks.NullChecks;

import app.ui.binding.PoemScreenBinding;

public final class ScrollSyncListener implements View.OnScrollChangeListener {
    public final PoemFragment fragment;

    public ScrollSyncListener(PoemFragment poemFragment) {
        fragment = poemFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ViewBinding binding = this.fragment.binding;
        NullChecks.checkNotNull(binding);
        ((PoemScreenBinding) binding).wordScroll.scrollTo(scrollX, 0);
    }
}
