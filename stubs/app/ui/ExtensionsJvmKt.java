package app.ui;

import android.view.View;
import android.view.ViewGroup;

/** View helper: removeView(parent, child) removes the child when there is one. */
public final class ExtensionsJvmKt {
    private ExtensionsJvmKt() {
    }

    public static void removeView(ViewGroup parent, View child) {
        if (child != null) {
            parent.removeView(child);
        }
    }
}
