package M0;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Obfuscated androidx.recyclerview.widget.DiffUtil.ItemCallback as the decompiled code overrides it:
 * a = areContentsTheSame, b = areItemsTheSame (the real callbacks are bridged to them).
 */
public abstract class b_2 extends DiffUtil.ItemCallback<Object> {
    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }
}
