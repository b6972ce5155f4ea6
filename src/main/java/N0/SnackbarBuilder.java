package N0;

import actions.ActionRequest;
import app.paging.PagingFlow;
import snackbar.AppSnackbar;

/**
 * The import screen's snackbar request: an ActionRequest whose text is given as text or as a
 * string resource (textResId) and whose screens (the destinations it stays on) are viewIds.
 */
public final class SnackbarBuilder extends ActionRequest {
    public CharSequence text;
    public int textResId;
    public int[] viewIds;

    public SnackbarBuilder(PagingFlow pagingFlow) {
        super(pagingFlow);
    }

    @Override
    public AppSnackbar createSnackbar() {
        if (text != null) {
            message = text;
        } else if (textResId != 0) {
            message = pagingFlow.activity.getString(textResId);
        }
        destinationIds = viewIds;
        return super.createSnackbar();
    }
}
