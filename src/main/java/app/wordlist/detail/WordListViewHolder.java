/*
 * Binds one row of the word list detail screen and turns its clicks and checkbox taps into
 * selection changes. updateSelection recolors the row. When asked to notify, it finds the words
 * matching the row's item in the selected WordPack and adds them to or removes them from the view
 * model's selectedWords and selectedLetters. It then moves the action mode's selectedCount by the
 * same amount, redraws the list and updates the fragment's action state. A tap toggles anything
 * only while the main activity's action mode is active.
 */
package app.wordlist.detail;

import ui.ToolbarState;

import coroutines.SelectionPredicate;

import androidx.core.content.res.ResourcesCompat;

import androidx.recyclerview.widget.RecyclerView;
import recycler.WordsAdapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.j0_2;
import androidx.lifecycle.MutableLiveData;

import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment;

import com.melnetec.poetrymagnets.data.entity.Word;
import com.melnetec.poetrymagnets.data.entity.WordPack;

import kotlin.collections.EmptyList;
import collections.ListOps;

import binding.WordListItemBinding;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WordListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
   public final WordListItemBinding binding;
   public final WordListDetailFragment fragment;
   public final SelectionPredicate isItemSelected;
   /**
    * This is the word the row shows; when it is null, updateSelection still recolors the row but
    * changes no selection.
    */
   public Word item;

   public WordListViewHolder(WordListItemBinding binding, WordListDetailFragment fragment, SelectionPredicate isItemSelected) {
      super((LinearLayout)binding.root);
      NullChecks.checkNotNullParameter("letterCallbacks", fragment);
      NullChecks.checkNotNullParameter("isItemSelected", isItemSelected);
      this.binding = binding;
      this.fragment = fragment;
      this.isItemSelected = isItemSelected;
      this.itemView.setOnClickListener(this);
      ((CheckBox)binding.checkBox).setOnCheckedChangeListener(this);
   }

   public final boolean isInSelectionMode() {
      Context context = this.itemView.getContext();
      MainActivity activity;
      // Any other context counts as not in selection mode, so row clicks then do nothing.
      if (context instanceof MainActivity) {
         activity = (MainActivity)context;
      } else {
         activity = null;
      }

      boolean active;
      if (activity != null && activity.getActionModeUtil().isActionModeActive()) {
         active = true;
      } else {
         active = false;
      }

      return active;
   }

   public final int getColor(int colorRes) {
      View view = this.itemView;
      Resources resources = view.getContext().getResources();
      Resources.Theme theme = this.itemView.getContext().getTheme();
      // From API 23 the color resolves against the row's theme; older versions use the theme-less
      // Resources.getColor.
      return Build.VERSION.SDK_INT >= 23 ? ResourcesCompat.getColor(resources, colorRes, theme) : resources.getColor(colorRes);
   }

   public final void updateSelection(boolean selected, boolean notify) {
      this.itemView.setSelected(selected);
      WordListItemBinding binding = this.binding;
      ((CheckBox)binding.checkBox).setChecked(selected);
      TextView detailView = (TextView)binding.detailText;
      TextView titleView = (TextView)binding.titleText;
      LinearLayout rootView = (LinearLayout)binding.root;
      int color;
      if (selected) {
         color = this.getColor(2131099704);
         rootView.setBackgroundColor(color);
         // Selected rows take a fixed title color; unselected rows copy the detail text's color
         // list so both lines match.
         titleView.setTextColor(this.getColor(17170443));
      } else {
         color = this.getColor(2131099714);
         rootView.setBackgroundColor(color);
         titleView.setTextColor(detailView.getTextColors());
      }

      if (notify) {
         String letter;
         Word word = this.item;
         if (word != null) {
            letter = word.word;
         } else {
            letter = null;
         }

         WordListDetailFragment fragment = this.fragment;
         if (letter == null) {
            fragment.getClass();
         } else {
            WordPack pack = (WordPack)fragment.getDetailViewModel().selectedListState.getValue();
            List words;
            if (pack != null) {
               words = pack.words;
            } else {
               words = EmptyList.INSTANCE;
            }

            // The row's word text is the key: filterByLetter picks the matching words from the
            // current pack, or from an empty list when no pack is loaded.
            ArrayList letterWords = WordListDetailFragment.filterByLetter(letter, j0_2.u(words));
            // Keeps the action mode's selected count in step with the letter's words.
            if (selected) {
               Collection added = ListOps.missingFrom(letterWords, fragment.getDetailViewModel().selectedWords);
               fragment.getDetailViewModel().selectedLetters.add(letter);
               fragment.getDetailViewModel().selectedWords.addAll(added);
               ToolbarState toolbarState = fragment.getMainActivity().getActionModeUtil();
               int size = added.size();
               // postValue applies the new value later on the main thread, so an immediate
               // getValue may still return the old count.
               MutableLiveData countData = (MutableLiveData)toolbarState.selectedCount;
               Integer count = (Integer)countData.getValue();
               // The count grows by the number of words actually added: with 3 selected and 2 new,
               // it becomes 5. A null count is treated as 0.
               countData.postValue((count != null ? count.intValue() : 0) + size);
            } else {
               // Duplicates are dropped first, so the count falls once for each distinct word.
               Collection removed = ListOps.distinct(ListOps.presentIn(letterWords, fragment.getDetailViewModel().selectedWords));
               fragment.getDetailViewModel().selectedLetters.remove(letter);
               fragment.getDetailViewModel().selectedWords.removeAll(removed);
               ToolbarState toolbarState = fragment.getMainActivity().getActionModeUtil();
               int size = removed.size();
               MutableLiveData countData = (MutableLiveData)toolbarState.selectedCount;
               Integer count = (Integer)countData.getValue();
               int remaining = (count != null ? count.intValue() : 0) - size;
               // The count is clamped at 0: with 1 counted and 3 removed the result would be -2,
               // so 0 is posted.
               if (remaining >= 0) {
                  countData.postValue(remaining);
               } else {
                  countData.postValue(0);
               }
            }

            ImportPreviewAction previewAction = fragment.argsLoader;
            // A loaded argsLoader reloads in place of a plain adapter refresh; otherwise the
            // adapter must be set or the method throws.
            if (previewAction != null && previewAction.loaded) {
               previewAction.reload(false, true);
            } else {
               WordsAdapter adapter = fragment.wordsAdapter;
               if (adapter != null) {
                  adapter.refresh();
               } else {
                  NullChecks.throwUninitialized("wordsAdapter");
                  throw null;
               }
            }

            fragment.updateActionState();
         }
      }

      TextView detailText = (TextView)this.binding.detailText;
      byte visibility;
      // The detail line is hidden (8, GONE) in selection mode and shown (0, VISIBLE) otherwise,
      // and this runs on every call, whether notify is set or not.
      if (this.isInSelectionMode()) {
         visibility = 8;
      } else {
         visibility = 0;
      }

      detailText.setVisibility(visibility);
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      // Only real presses count, which filters out the programmatic setChecked inside
      // updateSelection.
      if (button != null && button.isPressed()) {
         this.updateSelection(isChecked, true);
      }

   }

   @Override
   public final void onClick(View view) {
      NullChecks.checkNotNullParameter("view", view);
      // Outside selection mode a row click does nothing here. Inside it, the row's current
      // selected state is flipped and announced.
      if (this.isInSelectionMode()) {
         boolean selected;
         if (!this.itemView.isSelected()) {
            selected = true;
         } else {
            selected = false;
         }

         this.updateSelection(selected, true);
      }

   }
}
