/*
 * Holds the views of one word-list row and routes its clicks. The constructor finds the title,
 * details, icon, action and options views by id. It makes a click on the whole row open the
 * current list, and attaches WordListsClickListener instances with modes 0, 1 and 2 to the
 * options, icon and action views. wordList is read only when a click happens, so each click uses
 * the last list bound to the row.
 */
package wordlists;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnetec.poetrymagnets.view.wordlists.WordListsFragment;

import M0.r0_2;

import t6.j_2;

import a.a_2;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;

public final class WordListViewHolder
extends r0_2
implements View.OnClickListener {
    /**
     * The row's current list. Nothing in this class assigns it; the row click and the options menu
     * read it.
     */
    public CategoryInfo wordList;
    public final WordListsFragment fragment;
    public final TextView titleView;
    public final TextView detailsView;
    public final ImageView iconView;
    public final TextView actionView;
    public final ImageView optionsView;

    public WordListViewHolder(View view, WordListsFragment wordListsFragment) {
        super(view);
        j_2.f("itemClickListener", wordListsFragment);
        this.fragment = wordListsFragment;
        View titleFound = view.findViewById(2131297048);
        j_2.e("findViewById(...)", titleFound);
        this.titleView = (TextView)titleFound;
        View detailsFound = view.findViewById(2131297047);
        j_2.e("findViewById(...)", detailsFound);
        this.detailsView = (TextView)detailsFound;
        View iconFound = view.findViewById(2131297044);
        j_2.e("findViewById(...)", iconFound);
        this.iconView = (ImageView)iconFound;
        View actionFound = view.findViewById(2131297045);
        j_2.e("findViewById(...)", actionFound);
        this.actionView = (TextView)actionFound;
        View optionsFound = view.findViewById(2131297046);
        j_2.e("findViewById(...)", optionsFound);
        this.optionsView = (ImageView)optionsFound;
        view.setOnClickListener(this);
        // Mode 0 opens the options popup and mode 1 opens the info dialog.
        this.optionsView.setOnClickListener(new WordListsClickListener(this, 0));
        this.iconView.setOnClickListener(new WordListsClickListener(this, 1));
        this.actionView.setOnClickListener(new WordListsClickListener(this, 2));
    }

    /**
     * For "New" and "12 words" the text becomes a red "New", then non-breaking spaces, a bullet,
     * more non-breaking spaces and "12 words". A bullet separator inside detailText is replaced
     * too.
     */
    public final void setDetails(String highlightText, String detailText) {
        // the bullet separator is turned into non-breaking spaces before parsing the HTML
        Spanned spanned = a_2.M(kotlin.text.StringsKt.replace("<font color=\"#D62F26\">" + highlightText + "</font>  \u2022  " + detailText, "  \u2022  ", "&nbsp;&nbsp;\u2022&nbsp;&nbsp;", false));
        this.detailsView.setText(spanned);
    }

    @Override
    public final void onClick(View view) {
        j_2.f("view", view);
        // Read at click time, so a row that is later rebound opens its new list.
        CategoryInfo wordList = this.wordList;
        WordListsFragment wordListsFragment = this.fragment;
        d5.a_2.a().a("word_lists_view_list", null);
        wordListsFragment.navigateToList(wordList);
    }
}
