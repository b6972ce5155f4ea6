/*
 * Holds two callbacks for the import screen, chosen by kind. Kind 0 takes a Boolean and sets the
 * enabled state of the title input, body input, cancel button and save button together, then calls
 * updateViews. Any other kind colors a dialog's message text with a color resource.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import app.ui.binding.EditorDialogBinding;

import com.afollestad.materialdialogs.message.DialogMessageSettings;
import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import androidx.core.content.ContextCompat;

import functions.Callback;

import checks.NullChecks;

public final class ImportWordsUiUpdater
implements Callback {
    public final ImportWordsFragment fragment;
    public final int kind;

    public ImportWordsUiUpdater(ImportWordsFragment importWordsFragment, int kind) {
        this.kind = kind;
        this.fragment = importWordsFragment;
    }

    @Override
    public Object invoke(Object object) {
        // The layout matches ImportWordsFocusListener: the default block returns, and case 0 falls
        // through to the code after the switch.
        switch (this.kind) {
            default: {
                DialogMessageSettings dialogMessageSettings = (DialogMessageSettings)object;
                Fragment baseFragment = this.fragment;
                NullChecks.checkNotNullParameter("this$0", baseFragment);
                NullChecks.checkNotNullParameter("$this$message", dialogMessageSettings);
                int color = ContextCompat.getColor(baseFragment.requireContext(), 2131099707);
                dialogMessageSettings.getMessageTextView().setTextColor(color);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // The Boolean is unboxed when passed to setEnabled, so a null value throws.
        Boolean enabled = (Boolean)object;
        ImportWordsFragment importWordsFragment = this.fragment;
        NullChecks.checkNotNullParameter("this$0", importWordsFragment);
        // binding is read again and checked before each of the four controls, not held in one
        // local.
        ViewBinding binding = importWordsFragment.binding;
        NullChecks.checkNotNull(binding);
        boolean booleanValue = enabled;
        ((EditorDialogBinding)binding).titleInput.setEnabled(booleanValue);
        binding = importWordsFragment.binding;
        NullChecks.checkNotNull(binding);
        ((EditorDialogBinding)binding).bodyInput.setEnabled(enabled);
        binding = importWordsFragment.binding;
        NullChecks.checkNotNull(binding);
        ((EditorDialogBinding)binding).cancelButton.setEnabled(enabled);
        binding = importWordsFragment.binding;
        NullChecks.checkNotNull(binding);
        ((EditorDialogBinding)binding).saveButton.setEnabled(enabled);
        // updateViews runs only after all four controls have their new state.
        importWordsFragment.updateViews();
        return Unit.INSTANCE;
    }
}
