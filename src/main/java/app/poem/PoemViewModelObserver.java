/*
 * Maps values for WordMagnetsViewModel, with kind choosing one of three jobs. Kind 0 turns a
 * boolean into LiveData of word lists from Room's invalidation tracker, using QueryCallable 20 or
 * 21 and mapping the result through MappingFunction 12. Kind 1 turns WordMagnetsFilters, a set of
 * list ids and a search query, into LiveData of matching word magnets. Any other kind takes a
 * list, cancels the view model's running filterJob and launches BackgroundTaskRunner in a
 * coroutine scope stored on the view model. The new job is kept in filterJob.
 */
package app.poem;

import androidx.lifecycle.LifecycleSupport;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import com.google.android.gms.internal.measurement.MeasurementUtils;

import java.util.List;
import java.util.Set;

import app.magnet.sync.SettingsRepository;
import app.util.Strings;
import app.zalsario.dao.ZalsaRioDao;
import app.zalsario.dao.ZalsaRioListDao;
import app.billing.LambdaDispatcher;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.zalsario.dao.QueryCallable;

public final class PoemViewModelObserver implements Function1 {
    public final int kind;
    public final WordMagnetsViewModel viewModel;

    public PoemViewModelObserver(WordMagnetsViewModel wordMagnetsViewModel, int i) {
        this.kind = i;
        this.viewModel = wordMagnetsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean zBooleanValue = (Boolean) obj;
                WordMagnetsViewModel viewModel = this.viewModel;
                ZalsaRioListDao listDao = viewModel.repository.listDao;
                // Either LiveData re-runs its query whenever the word_magnet_list table is
                // invalidated. The boolean only picks which of the two queries runs.
                return LifecycleSupport.map(zBooleanValue
                        ? listDao.__db.getInvalidationTracker().createLiveData(new String[]{"word_magnet_list"}, false, new QueryCallable(20))
                        : listDao.__db.getInvalidationTracker().createLiveData(new String[]{"word_magnet_list"}, false, new QueryCallable(21)), new MappingFunction(12));
            }
            case 1: {
                WordMagnetsFilters wordMagnetsFilters = (WordMagnetsFilters) obj;
                WordMagnetsViewModel viewModel = this.viewModel;
                Set wordListIds = wordMagnetsFilters.wordListIds;
                SettingsRepository repository = viewModel.repository;
                String searchQuery = wordMagnetsFilters.searchQuery;
                // An empty query returns every magnet in the chosen lists, with no search filter.
                boolean zAreEqual = searchQuery.equals("");
                ZalsaRioDao zalsaRioDao = repository.entryDao;
                LiveData all;
                // In a search, escapeLike runs before "*" becomes "%", so only the inserted
                // wildcards act as wildcards. "s*n" becomes "s%n" and matches "sun" or "seen" with
                // no trailing wildcard; "sun" becomes "sun%" and matches "sunny".
                if (zAreEqual) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("SELECT * FROM word_magnet WHERE word_magnet_list_id IN (");
                    // The placeholder count comes from wordListIds.size(), and the ids themselves
                    // go to LambdaDispatcher alongside the SQL.
                    MeasurementUtils.appendPlaceholders(wordListIds.size(), sb);
                    String string = sb.append(")").toString();
                    all = zalsaRioDao.__db.i().b(new String[]{"word_magnet"}, false, new LambdaDispatcher(string, 13, wordListIds));
                } else {
                    // "*" acts as a wildcard, otherwise the query matches as a prefix
                    all = StringsKt.contains(searchQuery, "*", false)
                            ? zalsaRioDao.searchWordMagnets(wordListIds, StringsKt.replace(Strings.escapeLike(searchQuery), "*", "%", false))
                            : zalsaRioDao.searchWordMagnets(wordListIds, Strings.escapeLike(searchQuery).concat("%"));
                }
                return all;
            }
            default: {
                WordMagnetsViewModel viewModel = this.viewModel;
                List list = (List) obj;
                // Cancelling the previous job first means only the newest list is processed; the
                // field is cleared until the new job is stored.
                Job job = viewModel.filterJob;
                if (job != null) {
                    job.cancel(null);
                    viewModel.filterJob = null;
                }
                CloseableCoroutineScope coroutineScope;

                // Under the lock, the scope stored under the key androidx uses for viewModelScope
                // is reused. It is created and registered only the first time, and as a closeable
                // it is closed when the view model is cleared.
                synchronized (LifecycleSupport.LOCK) {
                    coroutineScope = (CloseableCoroutineScope)
                            viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
                    if (coroutineScope == null) {
                        CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;

                        try {
                            // Prefers the main immediate dispatcher; when it cannot be loaded, the
                            // empty context is kept.
                            coroutineContext = ((HandlerContext) MainDispatcherLoader.dispatcher).getImmediate();
                        } catch (NotImplementedError | IllegalStateException e) {
                            // No main dispatcher available, the empty context is used instead
                        }

                        // A SupervisorJob means a failing child does not cancel the scope or later
                        // filter jobs.
                        coroutineScope = new CloseableCoroutineScope(coroutineContext.plus(SupervisorKt.SupervisorJob(null)));

                        viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", coroutineScope);
                    }
                }

                // The job is stored so the next call can cancel it.
                viewModel.filterJob = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskRunner(viewModel, list, null));
                return Unit.INSTANCE;
            }
        }
    }
}
