/*
 * Carries the single long navigation argument of the word list detail screen, reads it from a
 * Bundle, and gives value equality on that id.
 */
package app.wordlist.detail;

import android.os.Bundle;

import checks.NullChecks;

import androidx.navigation.NavArgs;

public final class WordListDetailFragmentArgs implements NavArgs {
   public final long zalsaRioListId;

   public WordListDetailFragmentArgs(long zalsaRioListId) {
      this.zalsaRioListId = zalsaRioListId;
   }

   public static final WordListDetailFragmentArgs fromBundle(Bundle bundle) {
      NullChecks.checkNotNullParameter("bundle", bundle);
      bundle.setClassLoader(WordListDetailFragmentArgs.class.getClassLoader());
      long listId;
      if (bundle.containsKey("zalsaRioListId")) {
         listId = bundle.getLong("zalsaRioListId");
      } else {
         // A missing key yields 0L rather than an error, so an absent id cannot be told apart from
         // an id of 0.
         listId = 0L;
      }

      return new WordListDetailFragmentArgs(listId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WordListDetailFragmentArgs)) {
         return false;
      } else {
         return this.zalsaRioListId == ((WordListDetailFragmentArgs)other).zalsaRioListId;
      }
   }

   @Override
   public final int hashCode() {
      long listId = this.zalsaRioListId;
      // Folds the high 32 bits onto the low ones, as Long.hashCode does: for id 0x100000001 both
      // halves are 1, giving 0.
      return (int)(listId ^ listId >>> 32);
   }

   @Override
   public final String toString() {
      return "WordListDetailFragmentArgs(zalsaRioListId=" + this.zalsaRioListId + ")";
   }
}
