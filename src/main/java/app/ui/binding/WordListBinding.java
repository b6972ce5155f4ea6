package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one RecyclerView, named root, and no other view.
 */
public final class WordListBinding implements f1.a_2 {
    public final RecyclerView root;

    public WordListBinding(RecyclerView root) {
        this.root = root;
    }
}
