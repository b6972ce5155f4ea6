/*
 * Keeps an adapter's rows in an AsyncListDiffer, so getRow and getItemCount both read the differ's
 * current list. Subclasses only supply the view holders and the binding.
 */
package recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetec.poetrymagnets.data.entity.Word;

/**
 * Base of the adapters whose rows are Words handed over as a whole list (differ.submitList): the
 * differ works out which rows changed.
 */
public abstract class BaseWordAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final DiffUtil.ItemCallback<Word> SAME_TEXT = new DiffUtil.ItemCallback<Word>() {
        @Override
        public boolean areItemsTheSame(@NonNull Word oldItem, @NonNull Word newItem) {
            // Rows are matched by their text, so a Word whose text stays the same is treated as
            // the same row even if its other fields changed.
            return oldItem.word.equals(newItem.word);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Word oldItem, @NonNull Word newItem) {
            // Content equality depends on Word.equals, and the differ reports a row as changed
            // only when this returns false.
            return oldItem.equals(newItem);
        }
    };

    public final AsyncListDiffer<Word> differ = new AsyncListDiffer<>(this, SAME_TEXT);

    public final Word getRow(int position) {
        return differ.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
