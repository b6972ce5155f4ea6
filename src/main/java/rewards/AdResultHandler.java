package rewards;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import app.poem.RewardAdCallback;
import kotlin.jvm.internal.Ref;
import runtime.Listener;

/**
 * Reports why the rewarded "add word" ad is not ready, on the add-word dialog (RewardAdCallback shows it as the
 * input's error); the listener hears when a reload was offered.
 */
public final class AdResultHandler {
    private final MaterialDialog dialog;
    private final PoemFragment fragment;
    private final Listener listener;

    public AdResultHandler(MaterialDialog dialog, PoemFragment fragment, Listener listener) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.listener = listener;
    }

    public void onAdStatus(ads.AdState state, String message) {
        Ref.BooleanRef reloadOffered = new Ref.BooleanRef();
        new RewardAdCallback(dialog, fragment, reloadOffered).invoke(state, message);
        if (reloadOffered.element && listener != null) {
            listener.onReloadOffered();
        }
    }
}
