/*
 * Pushes a fixed word list into the word list detail fragment's adapter, as a coroutine body of
 * arity two. invoke builds a fresh instance through create, bound to the given continuation, and
 * runs invokeSuspend at once. The body has no suspension point, so it either returns Unit straight
 * away or throws when the fragment's adapter is still unset.
 */
package app.wordlist.detail;

import kotlinx.coroutines.CoroutineScope;

import recycler.BaseWordAdapter;

import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambdaBase;

import functions.SuspendFunction2;

import checks.NullChecks;

import java.util.ArrayList;

public final class AddWordsCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
   public final WordListDetailFragment fragment;
   public final ArrayList words;

   public AddWordsCoroutine(WordListDetailFragment fragment, ArrayList words, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.words = words;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AddWordsCoroutine)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      ArrayList words = this.words;
      return new AddWordsCoroutine(this.fragment, words, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.d_2.E(result);
      BaseWordAdapter adapter = this.fragment.wordsAdapter;
      if (adapter != null) {
         // The list object is handed to the adapter's differ as is, with no commit callback.
         adapter.differ.submitList(this.words, null);
         return Unit.INSTANCE;
      } else {
         // With no adapter set, throwUninitialized runs, and the throw null after it means this
         // path never returns normally.
         NullChecks.throwUninitialized("wordsAdapter");
         throw null;
      }
   }
}
