package app.poem;

import android.content.SharedPreferences;
import android.view.View;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import app.magnets.AppPrefs;

/**
 * R8 lambda group of the poem screen's click actions, by kind. 1: the hint snackbar's "turn off":
 * the word prompt on the canvas is turned off (isWordPromptEnabled) and hidden.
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
        SharedPreferences.Editor edit = AppPrefs.getPrefs().edit();
        edit.putBoolean("isWordPromptEnabled", false);
        edit.apply();
        fragment.updateHintVisibility();
    }
}
