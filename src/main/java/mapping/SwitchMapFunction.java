package mapping;

import app.wordlist.detail.WordListDetailViewModel;
import app.zalsario.dao.ZalsaRioQuery;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import com.melnetec.poetrymagnets.data.entity.Word;
import com.melnetec.poetrymagnets.data.entity.WordPack;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The switchMap functions of the view models. Kind 11 (word list detail): a list id becomes that
 * list with its live words, read again whenever lists or words change; null once the list is gone.
 */
public final class SwitchMapFunction implements Function1 {
    public final int kind;
    public final Object owner;

    public SwitchMapFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        WordListDetailViewModel viewModel = (WordListDetailViewModel) owner;
        long listId = value == null ? 0L : ((Number) value).longValue();
        return viewModel.repository.database.i().b(new String[]{"word_magnet_list", "word_magnet"}, false, connection -> {
            CategoryInfo list;
            try {
                list = (CategoryInfo) new ZalsaRioQuery(2, listId).h(connection);
            } catch (IllegalStateException noSuchList) {
                return null;
            }
            List<Word> words = new ArrayList<>();
            for (Object word : (List) new ZalsaRioQuery(0, listId).h(connection)) {
                if (!((Word) word).isDeleted) {
                    words.add((Word) word);
                }
            }
            return new WordPack(list, words);
        });
    }
}
