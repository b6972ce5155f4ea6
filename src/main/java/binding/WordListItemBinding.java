/*
 * Holds the views of one letter row of a word list. inflate builds the row from its layout, then
 * finds the check box, the title and the word text under the inflated root by id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melnetec.poetrymagnets.R;

/** Views of one letter row of a word list (layout item_word_letter): check box, letter, its words. */
public final class WordListItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final CheckBox checkBox;
    public final TextView titleText;
    public final TextView detailText;

    public WordListItemBinding(LinearLayout root, CheckBox checkBox, TextView titleText, TextView detailText) {
        this.root = root;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static WordListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast expects the view returned by inflate to be a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.item_word_letter, parent, attachToParent);
        return new WordListItemBinding(root, root.findViewById(R.id.letter_check), root.findViewById(R.id.letter_title),
                root.findViewById(R.id.letter_words));
    }
}
