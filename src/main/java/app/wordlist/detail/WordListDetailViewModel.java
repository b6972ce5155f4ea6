/*
 * Extends the word list view model with the detail screen's selection state: the words and letters
 * the user has picked, a per-letter count table, and a live data of the selected WordPack. The
 * pack live data is built once in the constructor from a lazily supplied MutableLiveData and a
 * SwitchMapFunction bound to this view model. getSelectedList reads that live data's current value
 * to expose the pack's CategoryInfo.
 */
package app.wordlist.detail;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.g0_2;

import app.data.ValueSupplier;
import app.wordlist.WordListViewModel;

import mapping.SwitchMapFunction;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import com.melnetec.poetrymagnets.data.entity.WordPack;
import com.melnetec.poetrymagnets.data.entity.Word;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class WordListDetailViewModel extends WordListViewModel {
   public final LinkedHashMap letterCounts;
   public boolean initialized;
   public final MediatorLiveData<WordPack> selectedListState;
   public final SavedStateHandle savedState;
   /**
    * The view holder and the fragment callbacks change this list in place with addAll, removeAll
    * and clear.
    */
   public ArrayList<Word> selectedWords;
   public final ArrayList selectedLetters;
   public final Lazy wordCountSource;

   public WordListDetailViewModel(Application application, SavedStateHandle state) {
      super(application, state);
      NullChecks.checkNotNullParameter("application", application);
      NullChecks.checkNotNullParameter("state", state);
      this.savedState = state;
      Integer zero = 0;
      Pair[] letters = new Pair[]{new Pair("A", zero), new Pair("B", zero), new Pair("C", zero), new Pair("D", zero), new Pair("E", zero), new Pair("F", zero), new Pair("G", zero), new Pair("H", zero), new Pair("I", zero), new Pair("J", zero), new Pair("K", zero), new Pair("L", zero), new Pair("M", zero), new Pair("N", zero), new Pair("O", zero), new Pair("P", zero), new Pair("Q", zero), new Pair("R", zero), new Pair("S", zero), new Pair("T", zero), new Pair("U", zero), new Pair("V", zero), new Pair("W", zero), new Pair("X", zero), new Pair("Y", zero), new Pair("Z", zero)};
      // Keys run from A to Z in insertion order, each starting at 0. mapCapacity(26) sizes the map
      // so all 26 entries fit without a resize.
      LinkedHashMap counts = new LinkedHashMap(MapsKt.mapCapacity(26));
      MapsKt.putAll(counts, letters);
      this.letterCounts = counts;
      this.selectedWords = new ArrayList();
      this.selectedLetters = new ArrayList();
      Lazy source = LazyKt.lazy(new ValueSupplier(15));
      this.wordCountSource = source;
      // getValue forces the lazy source here, so it is created at construction rather than on
      // first use.
      this.selectedListState = g0_2.i((MutableLiveData)source.getValue(), new SwitchMapFunction(11, this));
   }

   public final CategoryInfo getSelectedList() {
      WordPack pack = (WordPack)this.selectedListState.getValue();
      CategoryInfo info;
      // Returns null while the pack live data holds no value yet.
      if (pack != null) {
         info = pack.info;
      } else {
         info = null;
      }

      return info;
   }
}
