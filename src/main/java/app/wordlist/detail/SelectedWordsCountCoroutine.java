/*
 * Runs, as a coroutine body of arity two, the step that builds an action request about a list of
 * words and hands it to the fragment. invoke creates a fresh copy through create and runs it at
 * once. The body builds an ActionRequest whose message is a plural string for the word count. It
 * passes the request to I1_2.e with a FragmentClickListener over the state and words and an
 * ActionLambda over the words, then to handleAction, and finally calls onDone. Nothing in the body
 * suspends, so it completes in one pass.
 */
package app.wordlist.detail;

import kotlinx.coroutines.CoroutineScope;

import actions.ActionRequest;

import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment;
import com.google.android.gms.internal.measurement.I1_2;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;

import kotlin.Unit;

import app.poem.FragmentClickListener;
import app.ui.ActionLambda;

import kotlin.coroutines.Continuation;

import lambdas.SuspendLambdaBase;

import functions.CoroutineAction;
import functions.SuspendFunction2;

import checks.NullChecks;

import java.util.List;

public final class SelectedWordsCountCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
   public final CoroutineAction onDone;
   public final WordListDetailFragment fragment;
   public final CategoryInfo state;
   public final List words;

   public SelectedWordsCountCoroutine(WordListDetailFragment fragment, CategoryInfo state, Continuation continuation, List words, CoroutineAction onDone) {
      super(2, continuation);
      this.fragment = fragment;
      this.state = state;
      this.words = words;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SelectedWordsCountCoroutine)this.create((Continuation)continuation, (CoroutineScope)scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      List words = this.words;
      CoroutineAction onDone = this.onDone;
      WordListDetailFragment fragment = this.fragment;
      CategoryInfo state = this.state;
      return new SelectedWordsCountCoroutine(fragment, state, continuation, words, onDone);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.bumptech.glide.d_2.E(result);
      WordListDetailFragment fragment = this.fragment;
      fragment.getClass();
      List words = this.words;
      int size = words.size();
      ActionRequest request = new ActionRequest(fragment.getMainActivity().viewHelper);
      // The size picks the plural form and is also the format argument: three words select the
      // form for 3 and fill it with 3.
      String message = fragment.getResources().getQuantityString(2131820546, size, Integer.valueOf(size));
      NullChecks.checkNotNullExpressionValue("getQuantityString(...)", message);
      request.message = message;
      I1_2.e(request, new FragmentClickListener(fragment, this.state, words), new ActionLambda(fragment, 4, words));
      fragment.handleAction(request);
      // onDone runs only after handleAction has returned, so the caller hears of completion once
      // the request has been handed off.
      this.onDone.invoke();
      return Unit.INSTANCE;
   }
}
