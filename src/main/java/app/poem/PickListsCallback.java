/*
 * Serves as two callbacks for PickListsForAddWordDialogFragment, chosen by action. Action 0
 * handles a MaterialDialog button and sets applyToSelectedLists on the fragment. Any other action
 * is a per-ListItem test against the fragment's allListsSelectedByDefault flag and its
 * allWordListIds collection.
 */
package app.poem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnetec.poetrymagnets.view.poem.PickListsForAddWordDialogFragment;

import kotlin.Unit;
import checks.NullChecks;
import functions.Callback;
import app.ui.items.ListItem;

public final class PickListsCallback implements Callback {
    public final int action;
    public final PickListsForAddWordDialogFragment fragment;

    public PickListsCallback(PickListsForAddWordDialogFragment pickListsForAddWordDialogFragment, int i) {
        this.action = i;
        this.fragment = pickListsForAddWordDialogFragment;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.action) {
            case 0:
                MaterialDialog materialDialog = (MaterialDialog) obj;
                NullChecks.checkParameterIsNotNull("this$0", this.fragment);
                NullChecks.checkParameterIsNotNull("it", materialDialog);
                this.fragment.applyToSelectedLists = true;
                return Unit.INSTANCE;
            default:
                ListItem listItem = (ListItem) obj;
                NullChecks.checkParameterIsNotNull("this$0", this.fragment);
                NullChecks.checkParameterIsNotNull("it", listItem);
                Long l = listItem.id;
                PickListsForAddWordDialogFragment pickListsForAddWordDialogFragment = this.fragment;
                // True only when lists are not all selected by default and the item's id is absent
                // from allWordListIds. For example, with the flag false and ids {1, 2}, item 3
                // gives true and item 2 gives false; with the flag true, every item gives false.
                if (!pickListsForAddWordDialogFragment.allListsSelectedByDefault && !pickListsForAddWordDialogFragment.allWordListIds.contains(l)) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
