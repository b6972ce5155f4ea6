package sharing;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnetec.poetrymagnets.share.ShareAsDialogFragment;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import share.PoemShareHelper;

/**
 * The share sheet's buttons, by kind. 0 (Share): the poem screen that opened the sheet shares the
 * poem in the selected format and keeps it as the format the sheet starts with next time. 1 (Not
 * now): nothing to do, the button closes the sheet.
 */
public final class DialogAction implements Function1<MaterialDialog, Unit> {
    public final ShareAsDialogFragment fragment;
    public final int kind;

    public DialogAction(ShareAsDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        if (kind == 0) {
            Fragment parent = fragment.getParentFragment();
            if (parent instanceof PoemFragment) {
                new PoemShareHelper((PoemFragment) parent).share(fragment.shareFormat, true);
            }
        }
        return Unit.INSTANCE;
    }
}
