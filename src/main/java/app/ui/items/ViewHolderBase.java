package app.ui.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the rows of WordListAdapter: the adapter sets item before bind(), and enables the row view
 * from isItemEnabled().
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public final View rowView;
    public ListItem item;

    public ViewHolderBase(View view) {
        super(view);
        this.rowView = view;
    }

    public abstract void bind();

    /** A row without an item, or with a disabled item, takes no input. */
    public boolean isItemEnabled() {
        return item != null && item.enabled;
    }
}
