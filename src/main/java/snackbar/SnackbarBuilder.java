package snackbar;

import actions.ActionRequest;

import app.paging.PagingFlow;

/**
 * The snackbar request under the settings screen's name: the action's text given as a string
 * resource, the destinations it stays on as fragment ids, build() = createSnackbar().
 */
public final class SnackbarBuilder extends ActionRequest {
    private int actionTextRes;

    public SnackbarBuilder(PagingFlow container) {
        super(container);
    }

    public int getActionTextRes() {
        return actionTextRes;
    }

    public void setActionTextRes(int actionTextRes) {
        this.actionTextRes = actionTextRes;
        this.actionLabel = pagingFlow.activity.getString(actionTextRes);
    }

    public void setFragmentIds(int... fragmentIds) {
        this.destinationIds = fragmentIds;
    }

    public AppSnackbar build() {
        return createSnackbar();
    }
}
