/*
 * Wraps a RecyclerView that is both the stored root and the view that getRoot returns.
 */
package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

public final class WordListBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView root;

    public WordListBinding(RecyclerView root) {
        this.root = root;
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }
}
