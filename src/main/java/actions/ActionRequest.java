package actions;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.melnetec.poetrymagnets.activity.MainActivity;

import app.paging.PagingFlow;
import app.ui.main.ConditionalCallback;
import app.ui.main.DialogCallbackLambda;
import kotlin.jvm.functions.Function1;
import snackbar.AppSnackbar;

/**
 * A snackbar request the screens fill in and hand to BaseFragment.handleAction: the message, an
 * optional action, the views it sits above (the first one shown), the destinations it stays on,
 * a callback given the built snackbar and one told when it is dismissed (snackbar, event).
 */
public class ActionRequest {
    public final PagingFlow pagingFlow;
    public CharSequence message = "";
    public CharSequence actionLabel;
    public View.OnClickListener actionListener;
    public int duration = Snackbar.LENGTH_LONG;
    public int[] anchorIds;
    public int[] destinationIds;
    public Function1 callback;
    public ConditionalCallback onDismissed;

    public ActionRequest(PagingFlow pagingFlow) {
        this.pagingFlow = pagingFlow;
    }

    /** Milliseconds, or one of Snackbar's LENGTH_ values. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public AppSnackbar createSnackbar() {
        MainActivity activity = pagingFlow.activity;
        Snackbar snackbar = Snackbar.make((View) activity.getBinding().F, message, duration);
        if (actionLabel != null) {
            snackbar.setAction(actionLabel, actionListener);
        }
        if (anchorIds != null) {
            for (int id : anchorIds) {
                View anchor = activity.findViewById(id);
                if (anchor != null && anchor.isShown()) {
                    snackbar.setAnchorView(anchor);
                    break;
                }
            }
        }
        if (callback != null) {
            callback.invoke(snackbar);
        }
        // Told onDismissed, then forgets the snackbar if it is still the one on record.
        DialogCallbackLambda dismissed = new DialogCallbackLambda(this, 0, snackbar);
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar bar, int event) {
                dismissed.invoke(bar, event);
            }
        });
        return new AppSnackbar(snackbar, destinationIds);
    }
}
