/*
 * Holds two callbacks from the import screen's upgrade dialog, which share one BooleanHolder. Kind
 * 0 records that the user agreed to upgrade, logs an analytics event and asks the main activity to
 * show its background image. Any other kind runs when the dialog closes and calls
 * onUpgradeDeclined unless the holder is already true.
 */
package app.ui;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnetec.poetrymagnets.view.BaseFragment;
import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment;

import analytics.Analytics;

import kotlin.Unit;

import functions.Callback;

import t6.BooleanHolder;
import checks.NullChecks;

public final class UpgradeDialogCallback
implements Callback {
    public final ImportWordsFragment fragment;
    /**
     * Instances built with the same holder see each other's writes. Only kind 0 sets it, and
     * nothing here resets it.
     */
    public final BooleanHolder upgradeFlag;
    public final int kind;

    public UpgradeDialogCallback(BooleanHolder booleanHolder, ImportWordsFragment importWordsFragment, int kind) {
        this.kind = kind;
        this.upgradeFlag = booleanHolder;
        this.fragment = importWordsFragment;
    }

    @Override
    public Object invoke(Object object) {
        int kind = this.kind;
        MaterialDialog dialog = (MaterialDialog)object;
        switch (kind) {
            default: {
                // Dialog closed: go on without premium unless the user chose to upgrade.
                BooleanHolder agreedToUpgrade = this.upgradeFlag;
                NullChecks.checkNotNullParameter("$agreedToUpgrade", agreedToUpgrade);
                ImportWordsFragment importWordsFragment = this.fragment;
                NullChecks.checkNotNullParameter("this$0", importWordsFragment);
                NullChecks.checkNotNullParameter("it", dialog);
                // If the agree callback has already run on this holder, the decline path is
                // skipped; otherwise the fragment treats the dialog as declined.
                if (agreedToUpgrade.value) return Unit.INSTANCE;
                importWordsFragment.onUpgradeDeclined();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        BooleanHolder agreedToUpgrade = this.upgradeFlag;
        BaseFragment baseFragment = this.fragment;
        NullChecks.checkNotNullParameter("this$0", baseFragment);
        NullChecks.checkNotNullParameter("it", dialog);
        agreedToUpgrade.value = true;
        Analytics.getInstance().logEvent("premium_upgrade_from_import_words", null);
        baseFragment.getMainActivity().showBackgroundImage();
        return Unit.INSTANCE;
    }
}
