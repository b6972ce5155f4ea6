package app.wordlist.detail;

import android.app.Application;

import androidx.lifecycle.L_2;
import androidx.lifecycle.M_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.g0_2;

import app.data.ValueSupplier;
import app.wordlist.WordListViewModelBase;

import mapping.SwitchMapFunction;

import model.CategoryInfo;
import model.WordPack;

import core.LazyValue;
import core.LetterCount;

import collections.MapUtils;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds the selected pack together with letter counts and the current selection for the word list
 * detail screen.
 */
public final class WordListDetailViewModel extends WordListViewModelBase {
   public final LinkedHashMap letterCounts;
   public boolean initialized;
   public final L_2 selectedListState;
   public final e0_2 savedState;
   public ArrayList selectedWords;
   public final ArrayList selectedLetters;
   public final LazyValue wordCountSource;

   public WordListDetailViewModel(Application application, e0_2 state) {
      super(application, state);
      NullChecks.checkNotNullParameter("application", application);
      NullChecks.checkNotNullParameter("state", state);
      this.savedState = state;
      Integer zero = 0;
      // There are 26 entries, A to Z, each starting at 0. The LinkedHashMap keeps this insertion
      // order, so iteration stays alphabetical.
      LetterCount[] letters = new LetterCount[]{new LetterCount("A", zero), new LetterCount("B", zero), new LetterCount("C", zero), new LetterCount("D", zero), new LetterCount("E", zero), new LetterCount("F", zero), new LetterCount("G", zero), new LetterCount("H", zero), new LetterCount("I", zero), new LetterCount("J", zero), new LetterCount("K", zero), new LetterCount("L", zero), new LetterCount("M", zero), new LetterCount("N", zero), new LetterCount("O", zero), new LetterCount("P", zero), new LetterCount("Q", zero), new LetterCount("R", zero), new LetterCount("S", zero), new LetterCount("T", zero), new LetterCount("U", zero), new LetterCount("V", zero), new LetterCount("W", zero), new LetterCount("X", zero), new LetterCount("Y", zero), new LetterCount("Z", zero)};
      // The capacity is sized for 26 entries, so filling the map does not trigger a resize.
      LinkedHashMap counts = new LinkedHashMap(MapUtils.mapCapacity(26));
      MapUtils.putAllPairs(counts, letters);
      this.letterCounts = counts;
      this.selectedWords = new ArrayList();
      this.selectedLetters = new ArrayList();
      // getValue below creates the lazy source right away, because selectedListState is derived
      // from it.
      LazyValue source = new LazyValue(new ValueSupplier(15));
      this.wordCountSource = source;
      this.selectedListState = g0_2.i((M_2)source.getValue(), new SwitchMapFunction(11, this));
   }

   /**
    * Returns null while no pack has been loaded.
    */
   public final CategoryInfo getSelectedList() {
      WordPack pack = (WordPack)this.selectedListState.d();
      CategoryInfo info;
      if (pack != null) {
         info = pack.info;
      } else {
         info = null;
      }

      return info;
   }
}
