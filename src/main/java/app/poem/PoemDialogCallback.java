/*
 * Callback for the add-word dialog, in two forms picked by constructor: the (fragment, dialog)
 * form reacts to the dialog's checkbox, and the (dialog, fragment) form handles the positive
 * button. Both branch on poemFragment.shouldHandleBack(). When it returns false, the checkbox is
 * unchecked and locked with a warning toast, or the button press closes the dialog, logs an
 * upgrade event and shows the main activity's background image. When it returns true, the button
 * submits the word if one was typed.
 */
package app.poem;

import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.checkbox.DialogCheckboxExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import checks.NullChecks;
import kotlin.Unit;
import functions.Callback;
import kotlin.text.StringsKt;
import analytics.Analytics;

public final class PoemDialogCallback implements Callback {
    public final int kind;
    public final MaterialDialog dialog;
    public final PoemFragment fragment;

    public PoemDialogCallback(MaterialDialog materialDialog, PoemFragment poemFragment) {
        this.kind = 1;
        this.dialog = materialDialog;
        this.fragment = poemFragment;
    }

    public PoemDialogCallback(PoemFragment poemFragment, MaterialDialog materialDialog) {
        this.kind = 0;
        this.fragment = poemFragment;
        this.dialog = materialDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                PoemFragment poemFragment = this.fragment;
                NullChecks.checkNotNullParameter("this$0", poemFragment);
                MaterialDialog materialDialog = this.dialog;
                if (!poemFragment.shouldHandleBack()) {
                    DialogCheckboxExtKt.getCheckBoxPrompt(materialDialog).setChecked(false);
                    DialogCheckboxExtKt.getCheckBoxPrompt(materialDialog).setEnabled(false);
                    // The duration argument 1 is Toast.LENGTH_LONG.
                    Toast.makeText(materialDialog.getContext(), R.string.search_words_update_warning_premium, 1).show();
                }
                return Unit.INSTANCE;
            default:
                MaterialDialog materialDialog2 = (MaterialDialog) obj;
                MaterialDialog materialDialog3 = this.dialog;
                PoemFragment poemFragment2 = this.fragment;
                NullChecks.checkNotNullParameter("this$0", poemFragment2);
                NullChecks.checkNotNullParameter("it", materialDialog2);
                // Disabled first so repeated taps do nothing while the press is handled; this
                // callback turns it back on only for a blank word.
                DialogActionExtKt.setActionButtonEnabled(materialDialog3, WhichButton.POSITIVE, false);
                if (!poemFragment2.shouldHandleBack()) {
                    // Static flag, set before the dialog is dismissed.
                    PoemFragment.pendingAddWordDialog = true;
                    materialDialog3.dismiss();
                    Analytics.getInstance().logEvent("premium_upgrade_from_add_word", null);
                    poemFragment2.getMainActivity().showBackgroundImage();
                } else {
                    String str = poemFragment2.getSearchViewModel().addWord;
                    // The word comes from the view model's addWord, not from the input field;
                    // null, empty or whitespace-only text such as "  " shows the no-word error.
                    if ((str == null || StringsKt.isBlank(str)) ? false : true) {
                        poemFragment2.submitAddWord(materialDialog3);
                    } else {
                        DialogInputExtKt.getInputLayout(materialDialog3).setError(poemFragment2.getString(R.string.no_word));
                        DialogActionExtKt.setActionButtonEnabled(materialDialog3, WhichButton.POSITIVE, true);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
