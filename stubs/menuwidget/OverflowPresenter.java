package menuwidget;

/** appcompat's ActionMenuPresenter as the merged handler asks it: whether the overflow menu is showing. */
public interface OverflowPresenter {
    boolean isOverflowShowing();
}
