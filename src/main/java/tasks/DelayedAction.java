package tasks;

import androidx.fragment.app.DialogFragment;

/**
 * A task posted to run later (ListItemClickHandler kind 9 posts kind 13 half a second after the full
 * colour picker is shown): kind 13 closes the dialog the picker was opened from, the suggested-colour
 * picker, which the full picker replaces.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // The dialog may have been closed or its activity stopped in the meantime.
        DialogFragment dialog = (DialogFragment) target;
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
