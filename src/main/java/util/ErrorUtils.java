package util;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import com.melnetec.poetrymagnets.data.entity.Word;
import com.melnetec.poetrymagnets.view.wordlists.WordListsFragment;

import java.util.List;

/**
 * Static helpers of the app's views (R8 merged them into one class): hide a view, bring a word
 * list's row into view, and send words as plain text, one word a line (so that an import split by
 * new lines gives them back).
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Scrolls the word lists screen to the row of list (matched by id) in the lists shown. */
    public static void loadWordLists(WordListsFragment fragment, List lists, CategoryInfo list) {
        if (list == null || fragment.getView() == null) {
            return;
        }
        for (int i = 0; i < lists.size(); i++) {
            if (((CategoryInfo) lists.get(i)).id == list.id) {
                RecyclerView recyclerView = fragment.getRecyclerView();
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    /** Sends the given words; chooserTitle heads the app chooser. */
    public static void shareWords(Fragment fragment, List words, String chooserTitle) {
        send(fragment, null, joinWords(words), chooserTitle);
    }

    /** Sends a whole list: its title as the subject, its words as the text. */
    public static void shareWordList(Fragment fragment, List words, CategoryInfo list) {
        send(fragment, list != null ? list.title : null, joinWords(words), fragment.getString(R.string.word_list_share_chooser));
    }

    private static String joinWords(List words) {
        StringBuilder text = new StringBuilder();
        for (Object word : words) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(((Word) word).word);
        }
        return text.toString();
    }

    private static void send(Fragment fragment, String subject, String text, String chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        fragment.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
