package app.magnets;

import java.util.function.Function;

import com.melnetec.poetrymagnets.data.entity.Word;

/** The sort key of a word magnet: its text (WordProperty.WORD as a key extractor). */
public final class WordKeySelector implements Function<Word, String> {
    @Override
    public String apply(Word word) {
        return word.word;
    }
}
