package A0;

import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.data.entity.Word;
import com.melnetec.poetrymagnets.view.BaseFragment;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import java.util.List;
import java.util.Set;

import actions.ActionRequest;
import app.poem.FragmentClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import text.PunctuationTrimmer;

/**
 * R8 lambda group (index 2): once custom words are on the poem (magnets) and in the chosen lists
 * (the stored word magnets it is given), the drawer keeps those at its top and a snackbar says what
 * was added, with an undo that takes the magnets and the stored words away again.
 */
public final class AddWordsCallback implements Function1<Object, Unit> {
    public final Set listIds;
    public final List words;
    public final BaseFragment fragment;
    public final List magnets;
    public final int index;

    public AddWordsCallback(Set listIds, List words, BaseFragment fragment, List magnets, int index) {
        this.listIds = listIds;
        this.words = words;
        this.fragment = fragment;
        this.magnets = magnets;
        this.index = index;
    }

    @Override
    public Unit invoke(Object storedWords) {
        PoemFragment poemFragment = (PoemFragment) fragment;
        List<Word> stored = (List<Word>) storedWords;
        poemFragment.getSearchViewModel().loadedMagnets.addAll(stored);
        ActionRequest request = new ActionRequest(poemFragment.getMainActivity().viewHelper);
        String message = words.size() == 1
                ? poemFragment.getString(R.string.added_word, PunctuationTrimmer.trim((String) words.get(0), 25))
                : poemFragment.getString(R.string.added_words, words.size());
        if (!listIds.isEmpty()) {
            message = message + " " + poemFragment.getResources().getQuantityString(R.plurals.added_to_lists, listIds.size(), listIds.size());
        }
        request.message = message;
        request.actionLabel = poemFragment.getString(R.string.snackbar_undo);
        request.actionListener = new FragmentClickListener(poemFragment, magnets, stored, 1);
        poemFragment.handleAction(request);
        return Unit.INSTANCE;
    }
}
