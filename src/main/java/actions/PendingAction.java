package actions;

/** Work the poem screen keeps until its word drawer is fully open (PoemFragment.expandSheetThen). */
public interface PendingAction {
    void run();
}
