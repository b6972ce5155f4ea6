/*
 * Holds four reactions of the word list detail fragment in one Callback class, chosen by kind.
 * Each branch casts the incoming value to the type it expects and returns Unit. The load and count
 * branches refresh the fragment's wordsAdapter and drive the main activity's extended floating
 * button, so the adapter must be set before they run. The load branch also reads and then clears
 * the fragment's needsReload flag.
 */
package app.wordlist.detail;

import recycler.WordsAdapter;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.message.DialogMessageSettings;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.BaseFragment;
import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import analytics.Analytics;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import com.melnetec.poetrymagnets.data.entity.WordPack;

import kotlin.Unit;

import app.ui.items.ListItemClickHandler;

import androidx.core.content.ContextCompat;

import functions.Callback;

import checks.NullChecks;

public final class WordListDetailCallbacks implements Callback {
   public final int kind;
   public final WordListDetailFragment fragment;

   public WordListDetailCallbacks(WordListDetailFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // kind 0: list loaded, 1: selected count changed, 2: dialog message style, else: premium upgrade
   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      WordListDetailFragment fragment;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               MaterialDialog dialog = (MaterialDialog) value;
               BaseFragment baseFragment = this.fragment;
               NullChecks.checkNotNullParameter("this$0", baseFragment);
               NullChecks.checkNotNullParameter("it", dialog);
               // The event is logged with no parameters before the background image is shown.
               Analytics.getInstance().logEvent("premium_upgrade_from_word_list_detail", null);
               baseFragment.getMainActivity().showBackgroundImage();
               return Unit.INSTANCE;
            } else {
               DialogMessageSettings settings = (DialogMessageSettings) value;
               Fragment host = this.fragment;
               NullChecks.checkNotNullParameter("this$0", host);
               NullChecks.checkNotNullParameter("$this$message", settings);
               // requireContext throws when the fragment is not attached, so this branch must run
               // while the fragment is attached.
               int color = ContextCompat.getColor(host.requireContext(), 2131099707);
               settings.getMessageTextView().setTextColor(color);
               return Unit.INSTANCE;
            }
         } else {
            Integer count = (Integer) value;
            fragment = this.fragment;
            NullChecks.checkNotNullParameter("this$0", fragment);
            // A count of 0 ends the selection: the selected words and letters are both dropped
            // before the adapter redraws, so no row still reads as checked.
            if (count != null && count == 0) {
               fragment.getDetailViewModel().selectedWords.clear();
               fragment.getDetailViewModel().selectedLetters.clear();
            }

            WordsAdapter adapter = fragment.wordsAdapter;
            if (adapter != null) {
               adapter.refresh();
               ExtendedFloatingActionButton fab = fragment.getMainActivity().getExtendedFab();
               byte visibility;
               // The button shows (0, VISIBLE) only when the count is exactly 0. A positive or
               // null count hides it (8, GONE); for example, selecting 2 words hides it.
               if (count != null && count == 0) {
                  visibility = 0;
               } else {
                  visibility = 8;
               }

               fab.setVisibility(visibility);
               return Unit.INSTANCE;
            } else {
               NullChecks.throwUninitialized("wordsAdapter");
               throw null;
            }
         }
      } else {
         WordPack pack = (WordPack) value;
         fragment = this.fragment;
         NullChecks.checkNotNullParameter("this$0", fragment);
         // A null pack means there is no list yet, so nothing changes, not even needsReload.
         if (pack != null) {
            fragment.updateSubtitle();
            // When needsReload is set, this emission only clears the flag below. The words load,
            // adapter refresh and button setup wait for the next non-null pack.
            if (!fragment.needsReload) {
               fragment.launchInViewScope(new LoadWordsCoroutine(fragment, pack.words, null));
               WordsAdapter adapter = fragment.wordsAdapter;
               if (adapter != null) {
                  adapter.refresh();
               } else {
                  NullChecks.throwUninitialized("wordsAdapter");
                  throw null;
               }

               ExtendedFloatingActionButton fab = fragment.getMainActivity().getExtendedFab();
               fab.setVisibility(0);
               CategoryInfo selectedList = fragment.getDetailViewModel().getSelectedList();
               // Lists with status 2 get a different label, icon, color and icon gravity. Any
               // other status, or no selected list at all, takes the else branch.
               if (selectedList != null && selectedList.status == 2) {
                  StringBuilder text = new StringBuilder("   ");
                  text.append(fab.getContext().getString(2131951719));
                  fab.setText(text.toString());
                  fab.setIconResource(2131230912);
                  fab.setBackgroundColor(ContextCompat.getColor(fab.getContext(), 2131099708));
                  fab.setIconGravity(3);
               } else {
                  MainActivity activity = fragment.getMainActivity();
                  activity.getExtendedFab().setIconResource(2131230908);
                  activity.getExtendedFab().setBackgroundColor(ContextCompat.getColor(activity, 2131099716));
                  activity.getExtendedFab().setIconGravity(1);
                  fab.setText(fab.getContext().getString(2131951654));
               }

               // The click handler is set again on every full load and replaces any earlier one.
               fab.setOnClickListener(new ListItemClickHandler(14, fragment));
            }

            // The flag is cleared on every non-null pack, whichever branch ran.
            fragment.needsReload = false;
         }

         return Unit.INSTANCE;
      }
   }
}
