package app.recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import M0.r0_2;

/**
 * androidx.recyclerview.widget.ListAdapter under the readable spelling the calendar's month list uses
 * (M0.I_2 extends it): differ = its list differ (currentList, submitList), observable = what item
 * changes are reported through (the adapter's own notifyItemRangeChanged).
 */
public abstract class DiffListAdapter extends ListAdapter<Object, r0_2> {
    public final ListDiffer differ = new ListDiffer(this);
    public final RecyclerView.Adapter<r0_2> observable = this;

    protected DiffListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        differ.currentList = currentList;
    }
}
