package listeners;

import androidx.fragment.app.DialogFragment;

import functions.CoroutineAction;
import kotlin.Unit;

/** The close button of a dialog (kind 0: the fallback ad): dismisses it. */
public final class ClickListener implements CoroutineAction {
    private final DialogFragment dialog;
    private final int kind;

    public ClickListener(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        analytics.Analytics.getInstance().logEvent("fallback_ad_closed", null);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
