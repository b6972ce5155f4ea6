package listeners;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Once the view is attached (kind 0: the fallback ad's button row), asks for insets again and stops listening. */
public final class AttachListener implements View.OnAttachStateChangeListener {
    private final View view;
    private final int kind;

    public AttachListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View attached) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public void onViewDetachedFromWindow(View detached) {
    }
}
