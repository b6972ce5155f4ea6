package M0;

import android.view.ViewGroup;

import app.recycler.DiffListAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Obfuscated androidx.recyclerview.widget.ListAdapter as the decompiled code extends it: f/h = onBind/
 * onCreateViewHolder and c = getItemId (the real callbacks are bridged to them), j = setHasStableIds,
 * k = getItem, d = its list differ (b = submitList(list, commitCallback), f = the current list).
 * It extends ListAdapter through DiffListAdapter, the calendar's spelling of it.
 */
public abstract class I_2 extends DiffListAdapter {
    public final Differ d = new Differ();

    protected I_2(b_2 diffCallback) {
        super(diffCallback);
    }

    public abstract void f(r0_2 holder, int position);

    public abstract r0_2 h(ViewGroup parent, int viewType);

    public long c(int position) {
        return super.getItemId(position);
    }

    public final void j(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }

    public final Object k(int position) {
        return getItem(position);
    }

    @Override
    public final void onBindViewHolder(r0_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final r0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }

    @Override
    public final long getItemId(int position) {
        return c(position);
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        super.onCurrentListChanged(previousList, currentList);
        d.f = currentList;
    }

    /** AsyncListDiffer as the decompiled code reaches it through the adapter. */
    public final class Differ {
        public List f = Collections.emptyList();

        public void b(List list, Runnable commitCallback) {
            submitList(list, commitCallback);
        }
    }
}
