package app.poem;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;

/**
 * R8 lambda group of the poem screen's click actions, by kind. 1: the snackbar shown when the
 * rewarded ad could not load for want of consent: its action opens the settings, where the privacy
 * choices are.
 */
public final class ImportPreviewAction implements View.OnClickListener {
    public final PoemFragment fragment;
    public final int kind;

    public ImportPreviewAction(PoemFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(R.id.settingsFragment);
    }
}
