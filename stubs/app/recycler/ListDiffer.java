package app.recycler;

import java.util.Collections;
import java.util.List;

/** androidx.recyclerview.widget.AsyncListDiffer as DiffListAdapter.differ: the current list, and submitList handing on to the adapter. */
public final class ListDiffer {
    private final DiffListAdapter adapter;
    public List currentList = Collections.emptyList();

    ListDiffer(DiffListAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public void submitList(List list, Runnable commitCallback) {
        adapter.submitList(list, commitCallback);
    }
}
