/*
 * Acts as a one-argument callback that tests a value against a stored string, with the test chosen
 * by kind: kind 0 expects a String and checks it for exact equality, and any other kind expects a
 * Pair and compares its first element.
 */
package app.wordlist.detail;

import kotlin.Pair;

import functions.Callback;

import checks.NullChecks;

public final class LetterPrefixPredicate implements Callback {
   public final int kind;
   public final String prefix;

   public LetterPrefixPredicate(String prefix, int kind) {
      this.kind = kind;
      this.prefix = prefix;
   }

   @Override
   public final Object invoke(Object value) {
      boolean matches;
      switch (this.kind) {
         case 0:
            String text = (String) value;
            String letterPrefix = this.prefix;
            NullChecks.checkNotNullParameter("$letterPrefix", letterPrefix);
            NullChecks.checkNotNullParameter("it", text);
            // This is an exact match, not a starts-with test: "AB" against "A" gives false.
            matches = text.equals(letterPrefix);
            return matches;
         default:
            Pair letterCount = (Pair) value;
            NullChecks.checkNotNullParameter("it", letterCount);
            return NullChecks.areEqual(letterCount.getFirst(), this.prefix);
      }
   }
}
