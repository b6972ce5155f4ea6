package recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.wordlist.detail.WordListViewHolder;
import binding.WordListItemBinding;
import com.melnetec.poetrymagnets.data.entity.Word;
import com.melnetec.poetrymagnets.data.entity.WordPack;
import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import coroutines.SelectionPredicate;

import java.util.ArrayList;
import java.util.List;

/**
 * The word list detail's rows: one per first letter of the list's words (a Word holding the
 * letter), showing the letter and its words; a selected letter selects all of its words.
 */
public final class WordsAdapter extends BaseWordAdapter<WordListViewHolder> {
    public final LayoutInflater inflater;
    public final WordListDetailFragment fragment;
    /** The fast scroller's handle listener (the fragment registers itself on the scroller). */
    public final RecyclerViewFastScroller.HandleStateListener handleStateListener;
    public final SelectionPredicate isItemSelected;

    public WordsAdapter(Context context, WordListDetailFragment fragment,
                        RecyclerViewFastScroller.HandleStateListener handleStateListener, SelectionPredicate isItemSelected) {
        this.inflater = LayoutInflater.from(context);
        this.fragment = fragment;
        this.handleStateListener = handleStateListener;
        this.isItemSelected = isItemSelected;
    }

    /** Rebinds every row (selection or the list's words changed). */
    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WordListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WordListViewHolder(WordListItemBinding.inflate(inflater, parent, false), fragment, isItemSelected);
    }

    @Override
    public void onBindViewHolder(@NonNull WordListViewHolder holder, int position) {
        Word row = getRow(position);
        holder.item = row;
        WordPack pack = (WordPack) fragment.getDetailViewModel().selectedListState.getValue();
        List<Word> words = pack != null ? pack.words : new ArrayList<>();
        List<String> letterWords = new ArrayList<>();
        for (Word word : WordListDetailFragment.Companion.filterByLetter(row.word, new ArrayList<>(words))) {
            letterWords.add(word.word);
        }
        holder.binding.titleText.setText(row.word);
        holder.binding.detailText.setText(TextUtils.join(", ", letterWords));
        holder.updateSelection(isItemSelected.isSelected(row), false);
    }
}
