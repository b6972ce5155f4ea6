/*
 * Handles clicks on a word-list row's inner views, choosing the action by mode. Mode 1 logs an
 * event and opens a bottom-sheet dialog with a title, a message colored through
 * MessageColorAction, and a positive button. Mode 0 shows the options popup anchored to the row's
 * options view: it builds the menu once, caches it on the fragment, and then stores the row's list
 * as the view model's selection. Any other mode does nothing.
 */
package wordlists;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.afollestad.materialdialogs.LayoutMode;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.melnetec.poetrymagnets.view.wordlists.WordListsFragment;

import ads.launcher.DispatchAdapter;

import app.garranor.GarraNorMenuListener;

import d5.a_2;

import menu.MenuItemHelper;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;

import androidx.appcompat.view.SupportMenuInflater;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import t6.j_2;

public final class WordListsClickListener
implements View.OnClickListener {
    public final int mode;
    public final WordListViewHolder holder;

    public WordListsClickListener(WordListViewHolder wordListViewHolder, int mode) {
        this.mode = mode;
        this.holder = wordListViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                break;
            }
            case 1: {
                // Logs the event name before the dialog is built.
                WordListViewHolder wordListViewHolder = this.holder;
                j_2.f("this$0", wordListViewHolder);
                a_2.a().a("word_lists_created_by_app_icon_click", null);
                Context context = wordListViewHolder.z.getContext();
                j_2.e("getContext(...)", context);
                MaterialDialog dialog = new MaterialDialog(context, new BottomSheet(LayoutMode.WRAP_CONTENT));
                dialog.title(2131952078, null);
                // MessageColorAction with mode 1 takes its default branch, which sets the message
                // color.
                dialog.message(2131952077, null, new MessageColorAction(wordListViewHolder, 1));
                dialog.positiveButton(2131951788, null, null);
                dialogs.DialogExtensions.bind(dialog, null, 3);
                dialog.show();
                break;
            }
            case 0: {
                WordListViewHolder wordListViewHolder = this.holder;
                j_2.f("this$0", wordListViewHolder);
                CategoryInfo wordList = wordListViewHolder.wordList;
                WordListsFragment wordListsFragment = wordListViewHolder.fragment;
                ImageView optionsView = wordListViewHolder.optionsView;
                j_2.f("optionsView", optionsView);
                MenuBuilder popupMenu = wordListsFragment.popupMenu;
                // The menu is built only when no cached menu exists; WordListsCallback kind 0
                // clears the cache when the popup closes.
                if (popupMenu == null) {
                    Context context = wordListsFragment.getContext();
                    popupMenu = new MenuBuilder(context);
                    new SupportMenuInflater(wordListsFragment.getContext()).inflate(2131623943, popupMenu);
                    MenuItem menuItem = popupMenu.findItem(2131296337);
                    j_2.e("findItem(...)", menuItem);
                    // The item's state is set from the inverse of shouldHandleBack when the menu
                    // is built, and it is not refreshed while the menu stays cached.
                    MenuItemHelper.updateItem(wordListsFragment, menuItem, !wordListsFragment.shouldHandleBack());
                    // Two menu items are hidden in this screen.
                    popupMenu.findItem(2131296330).setVisible(false);
                    popupMenu.findItem(2131296332).setVisible(false);
                    // Selected items go to DispatchAdapter, built with 27 and the fragment, as the
                    // MenuBuilder callback.
                    popupMenu.setCallback(new DispatchAdapter(27, wordListsFragment));
                    wordListsFragment.popupMenu = popupMenu;
                }
                // A new popup helper is made on each click, anchored to this row's options view,
                // while the cached menu is reused.
                MenuPopupHelper popupHelper = new MenuPopupHelper(wordListsFragment.requireContext(), popupMenu, optionsView);
                popupHelper.setOnDismissListener(new GarraNorMenuListener(wordListsFragment, 1));
                popupHelper.show();
                // show does not wait for a choice, so the selection is stored before any menu item
                // can be picked.
                wordListsFragment.getViewModel().selected = wordList;
            }
        }
    }
}
