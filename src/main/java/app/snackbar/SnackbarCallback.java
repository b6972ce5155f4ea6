package app.snackbar;

import android.view.View;

import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport;
import com.melnetec.poetrymagnets.view.poemcommon.BasePoemFragment;

import app.magnet.sync.SettingsRepository;
import app.magnet.sync.SaveMagnetStateContinuationKt;
import kotlinx.coroutines.GlobalScope;
import coroutines.CoroutineLauncher;

/**
 * The "Undo" of the app's snackbars, by kind. Kind 2 ("Saved" after an import; the import and its
 * word list): the list goes back to its unfinished import, linked to it again. Kind 3 ("Deleted"
 * after a poem was deleted; the fragment and the poem): the poem is stored as not deleted again.
 */
public final class SnackbarCallback implements View.OnClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public SnackbarCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 2) {
            WordMagnetImport zalsaRioImport = (WordMagnetImport) this.first;
            CategoryInfo categoryInfo = (CategoryInfo) this.second;
            SettingsRepository repository = SettingsRepository.instance;
            if (repository != null) {
                CoroutineLauncher.launch(GlobalScope.INSTANCE, null, (scope, continuation) -> SaveMagnetStateContinuationKt.saveMagnetState(repository, false, categoryInfo, zalsaRioImport, (kotlin.coroutines.Continuation) continuation), 3);
            }
            return;
        }
        BasePoemFragment fragment = (BasePoemFragment) this.first;
        Canvas2 canvas = (Canvas2) this.second;
        canvas.isDeleted = false;
        fragment.launchInViewScope((scope, continuation) -> com.melnetec.poetrymagnets.view.poemcommon.PoemStoreKt.updatePoem(fragment.poemStore(), canvas, (kotlin.coroutines.Continuation) continuation));
    }
}
