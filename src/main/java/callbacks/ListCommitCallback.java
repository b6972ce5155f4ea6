package callbacks;

import com.melnetec.poetrymagnets.view.wordlistcommon.WordListSelectorDialogFragment;

/**
 * Runs once the list adapter has committed a submitted list. Kind 15: the word-list selector
 * updates its section headers for the committed rows (onDialogDismissed). Kind 3 (the word-list
 * screen, which keeps the old and new list) has nothing to do after the commit.
 */
public final class ListCommitCallback implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object previous;
    public final Object next;

    public ListCommitCallback(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.previous = extra;
        this.next = null;
    }

    public ListCommitCallback(Object previous, Object next, Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.previous = previous;
        this.next = next;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((WordListSelectorDialogFragment) owner).onDialogDismissed();
        }
    }
}
