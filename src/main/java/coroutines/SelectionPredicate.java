package coroutines;

import com.melnetec.poetrymagnets.data.entity.Word;

/** Tells whether a letter row of the word list detail (a Word holding the letter) is selected. */
public interface SelectionPredicate {
    boolean isSelected(Word row);
}
