/*
 * Packs five small UI actions into one CoroutineAction. kind picks the branch in invoke, and first
 * and second carry that branch's two inputs, cast to the types the branch expects. Kind 0, kind 2
 * and the final branch start background coroutines through CoroutineLauncher on
 * DebugLogger.dispatcher. Kind 1 runs a held action, and kind 3 trims an ObservableList. Every
 * branch returns Unit.INSTANCE.
 */
package app.ui;

import android.content.Context;

import app.poem.canvas.SetupLaunchCoroutine;

import app.wordlist.detail.DeleteWordsCoroutine;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment;

import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport;

import coroutines.CoroutineLauncher;
import E6.DebugLogger;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import functions.CoroutineAction;

import checks.NullChecks;

import x0.ListItem;
import x0.ObservableList;

import java.util.ArrayList;
import java.util.List;

public final class ActionLambda
implements CoroutineAction {
    /**
     * Any value other than 0 to 3 falls to the last branch, which launches DeleteWordsCoroutine.
     */
    public final int kind;
    public final Object second;
    public final Object first;

    public ActionLambda(ObservableList observableList, ListItem listItem, boolean z) {
        this.kind = 3;
        this.first = observableList;
        this.second = listItem;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            WordMagnetImport zalsaRioImport = (WordMagnetImport)this.first;
            CategoryInfo categoryInfo = (CategoryInfo)this.second;
            CoroutineLauncher.launch(DebugLogger.dispatcher, null, new ImportWordsPrefetchCoroutine(zalsaRioImport, categoryInfo, null), 3);
        } else if (kind == 1) {
            PoemFragment poemFragment = (PoemFragment)this.second;
            NullChecks.checkNotNullParameter("this$0", poemFragment);
            // first is the pending action. A null action only skips the call, and the fragment's
            // pendingAction is cleared either way.
            CoroutineAction action = (CoroutineAction)this.first;
            if (action != null) {
                action.invoke();
            }
            poemFragment.pendingAction = null;
        } else if (kind == 2) {
            Canvas2 canvas = (Canvas2)this.first;
            NullChecks.checkNotNullParameter("$canvas", canvas);
            Context context = (Context)this.second;
            CoroutineLauncher.launch(DebugLogger.dispatcher, null, new SetupLaunchCoroutine(canvas, context, null), 3);
        } else if (kind == 3) {
            ObservableList observableList = (ObservableList)this.first;
            ListItem listItem = (ListItem)this.second;
            // Holding observableList.lock makes reading the flow value and writing the trimmed
            // copy one step for other code that locks the same object.
            synchronized (observableList.lock) {
                // Keep only the entries that come before the given one.
                MutableStateFlow flow = observableList.flow;
                Iterable iterable = (Iterable)flow.getValue();
                ArrayList arrayList = new ArrayList();
                // Copies items up to, but not including, the first one equal to listItem. With [a,
                // b, c] and b the result is [a]. If listItem is absent, all three are copied into
                // a new list.
                for (Object item : iterable) {
                    if (NullChecks.areEqual((ListItem)item, listItem)) break;
                    arrayList.add(item);
                }
                flow.getClass();
                flow.setValue(arrayList);
            }
        } else {
            WordListDetailFragment wordListDetailFragment = (WordListDetailFragment)this.first;
            NullChecks.checkNotNullParameter("this$0", wordListDetailFragment);
            List list = (List)this.second;
            NullChecks.checkNotNullParameter("$wordMagnets", list);
            // needsReload is already true before the delete coroutine is launched.
            wordListDetailFragment.needsReload = true;
            CoroutineLauncher.launch(DebugLogger.dispatcher, null, new DeleteWordsCoroutine(list, null), 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * ImportSnackbarCoroutine builds kind 0 this way, with the import as first and the category
     * info as second.
     */
    public ActionLambda(Object object, int kind, Object object2) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
    }
}
