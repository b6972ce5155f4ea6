package app.wordlist.detail;

import com.melnetec.poetrymagnets.data.entity.WordPack;
import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment;

/**
 * A pending rebuild of the word list detail's letter rows: once loaded (the list's words are
 * there), reload builds the rows again from the selected list.
 */
public final class ImportPreviewAction {
    public final WordListDetailFragment fragment;
    public boolean loaded;

    public ImportPreviewAction(WordListDetailFragment fragment) {
        this.fragment = fragment;
    }

    /** fromStart empties the rows before they are built again; refresh false leaves them as they are. */
    public void reload(boolean fromStart, boolean refresh) {
        if (fromStart) {
            fragment.wordsAdapter.differ.submitList(null);
        }
        WordPack pack = (WordPack) fragment.getDetailViewModel().selectedListState.getValue();
        if (refresh && pack != null) {
            fragment.launchInViewScope(new LoadWordsCoroutine(fragment, pack.words, null));
        }
    }
}
