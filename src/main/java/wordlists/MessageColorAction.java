/*
 * A callback applied to a dialog's message settings that sets the message text color from a color
 * resource, looked up with the holder's item view context. Both branches run the same steps, so
 * every mode gives the same result, and each returns Unit.
 */
package wordlists;

import I.i;

import com.afollestad.materialdialogs.message.DialogMessageSettings;

import kotlin.Unit;

import s6.l_2;

import t6.j_2;

public final class MessageColorAction
implements l_2 {
    public final int mode;
    public final WordListViewHolder holder;

    /**
     * WordListsClickListener passes mode 1, which takes the default branch.
     */
    public MessageColorAction(WordListViewHolder wordListViewHolder, int mode) {
        this.mode = mode;
        this.holder = wordListViewHolder;
    }

    @Override
    public final Object h(Object object) {
        // The settings object must be a DialogMessageSettings; the cast fails for anything else.
        switch (this.mode) {
            default: {
                DialogMessageSettings settings = (DialogMessageSettings)object;
                WordListViewHolder wordListViewHolder = this.holder;
                j_2.f("this$0", wordListViewHolder);
                j_2.f("$this$message", settings);
                int n = i.b(wordListViewHolder.z.getContext(), 2131099707);
                settings.getMessageTextView().setTextColor(n);
                return Unit.INSTANCE;
            }
            case 0: {
                DialogMessageSettings settings = (DialogMessageSettings)object;
                WordListViewHolder wordListViewHolder = this.holder;
                j_2.f("this$0", wordListViewHolder);
                j_2.f("$this$message", settings);
                int n = i.b(wordListViewHolder.z.getContext(), 2131099707);
                settings.getMessageTextView().setTextColor(n);
                return Unit.INSTANCE;
            }
        }
    }
}
