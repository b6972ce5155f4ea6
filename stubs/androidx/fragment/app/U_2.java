package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment;

/** Obfuscated OnBackPressedCallback of the import-words screen: a back press goes through its back-button path. */
public final class U_2 extends OnBackPressedCallback {
    private final ImportWordsFragment fragment;

    public U_2(ImportWordsFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.onBackClicked();
    }
}
