package widget;

import android.animation.Animator;

/**
 * Material's BottomAppBar internals (private in the library) as its insets listener, merged into
 * ads.launcher.DispatchAdapter, reaches them. The library applies its own insets; nothing in the app
 * hands the merged listener a bar, so this type only gives that code its shape.
 */
public class BottomAppBar {
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public int bottomInset;
    public int leftInset;
    public int rightInset;
    public Animator modeAnimator;
    public Animator menuAnimator;

    public void setCutoutStateAndTranslateFab() {
    }

    public void setActionMenuViewPosition() {
    }
}
