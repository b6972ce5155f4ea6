package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one RecyclerView as root and no other views.
 */
public final class MagnetListBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView root;

    public MagnetListBinding(RecyclerView root) {
        this.root = root;
    }
}
