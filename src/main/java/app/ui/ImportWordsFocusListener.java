/*
 * Reacts when either of the import screen's two text inputs loses focus. Kind 0 handles the body
 * input by passing its text to parseImportText. Any other kind handles the title input: it stores
 * a new title in the view model's category info and launches ImportWordsRefreshCoroutine. Gaining
 * focus does nothing in either case.
 */
package app.ui;

import android.view.View;

import app.ui.binding.EditorDialogBinding;

import kotlin.text.StringsKt;

import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;

import androidx.viewbinding.ViewBinding;

import checks.NullChecks;

public final class ImportWordsFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final ImportWordsFragment fragment;

    public ImportWordsFocusListener(ImportWordsFragment importWordsFragment, int kind) {
        this.kind = kind;
        this.fragment = importWordsFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Every path through the default block returns, and case 0 falls out of the switch to the
        // body handling below it.
        switch (this.kind) {
            default: {
                // Title input lost focus: store the new title, falling back to the default one when blank.
                ImportWordsFragment importWordsFragment = this.fragment;
                NullChecks.checkNotNullParameter("this$0", importWordsFragment);
                if (hasFocus) return;
                ViewBinding binding = importWordsFragment.binding;
                NullChecks.checkNotNull(binding);
                String string = ((EditorDialogBinding)binding).titleInput.getText().toString();
                // Input identical to the current title changes nothing and starts no refresh.
                // Blank input is compared as typed, so with title "Poems" and input "  " the check
                // fails and the title becomes defaultListTitle.
                if (NullChecks.areEqual(importWordsFragment.getViewModel().getCategoryInfo().title, string)) return;
                CategoryInfo categoryInfo = importWordsFragment.getViewModel().getCategoryInfo();
                String title = string;
                if (StringsKt.isBlank(string)) {
                    // defaultListTitle must be set before a blank title arrives, or an
                    // uninitialized-property error is thrown.
                    if (importWordsFragment.defaultListTitle == null) {
                        NullChecks.throwUninitializedProperty("defaultListTitle");
                        throw null;
                    }
                    title = importWordsFragment.defaultListTitle;
                }
                categoryInfo.title = title;
                importWordsFragment.launchCoroutine(new ImportWordsRefreshCoroutine(importWordsFragment, null, 1));
                return;
            }
            case 0: 
        }
        // Body input lost focus: pass its text on to the fragment.
        ImportWordsFragment importWordsFragment = this.fragment;
        NullChecks.checkNotNullParameter("this$0", importWordsFragment);
        if (hasFocus) return;
        ViewBinding binding = importWordsFragment.binding;
        NullChecks.checkNotNull(binding);
        importWordsFragment.parseImportText(((EditorDialogBinding)binding).bodyInput.getText().toString());
    }
}
