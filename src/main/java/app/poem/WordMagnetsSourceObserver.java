/*
 * Observer callbacks that recompute the view model's word-list id sets when a source changes, with
 * the formula picked by kind. Kinds 0 and 1 feed userSelectedListIds: they combine the available
 * list ids from zalsaRioListLive with the saved selection through saveSelectedWordListIds. Kinds 2
 * to 4 feed poemFilterSources through resolveWordListIds, using the only-poem-list flag and the
 * user selection.
 */
package app.poem;

import androidx.lifecycle.MediatorLiveData;

import app.magnets.AppPrefs;
import checks.NullChecks;
import kotlin.Unit;
import functions.Callback;

import java.util.Set;

public final class WordMagnetsSourceObserver implements Callback {
    public final int kind;
    public final MediatorLiveData<Set<Long>> result;
    public final WordMagnetsViewModel viewModel;

    public WordMagnetsSourceObserver(MediatorLiveData mediatorLiveData, WordMagnetsViewModel wordMagnetsViewModel, int i) {
        this.kind = i;
        this.result = mediatorLiveData;
        this.viewModel = wordMagnetsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Set set = (Set) obj;
                NullChecks.checkNotNullParameter("this$0", this.viewModel);
                Set set2 = (Set) this.viewModel.zalsaRioListLive.getValue();
                // obj is the new user selection; set2, the available lists, may still be null, and
                // then the selection passes through unchanged.
                NullChecks.checkNotNull(set);
                this.result.setValue(WordMagnetsViewModel.saveSelectedWordListIds(set2, set));
                return Unit.INSTANCE;
            case 1:
                Set set3 = (Set) obj;
                NullChecks.checkNotNullParameter("this$0", this.viewModel);
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // Here obj is the new set of available lists, and the selection is read back from
                // AppPrefs.
                set = AppPrefs.getSelectedZalsaRioListIds();
                this.result.setValue(WordMagnetsViewModel.saveSelectedWordListIds(set3, set));
                return Unit.INSTANCE;
            case 2:
                Boolean bool = (Boolean) obj;
                NullChecks.checkNotNullParameter("$this_apply", this.result);
                NullChecks.checkNotNullParameter("this$0", this.viewModel);
                NullChecks.checkNotNull(bool);
                WordMagnetsViewModel wordMagnetsViewModel = this.viewModel;
                // Uses the flag value just emitted; kinds 3 and 4 read the view model's flag field
                // instead.
                this.result.setValue(wordMagnetsViewModel.resolveWordListIds(bool, wordMagnetsViewModel.userSelectedListIds.getValue()));
                return Unit.INSTANCE;
            case 3:
                Long l = (Long) obj;
                NullChecks.checkNotNullParameter("$this_apply", this.result);
                NullChecks.checkNotNullParameter("this$0", this.viewModel);
                WordMagnetsViewModel wordMagnetsViewModel2 = this.viewModel;
                // The emitted Long is not used; the poem list id is read from the view model
                // field, which setPoemWordListId assigns before setting the live value.
                this.result.setValue(wordMagnetsViewModel2.resolveWordListIds(wordMagnetsViewModel2.onlyShowPoemZalsaRioList, wordMagnetsViewModel2.userSelectedListIds.getValue()));
                return Unit.INSTANCE;
            default:
                Set set4 = (Set) obj;
                NullChecks.checkNotNullParameter("$this_apply", this.result);
                NullChecks.checkNotNullParameter("this$0", this.viewModel);
                MediatorLiveData<Set<Long>> mediatorLiveData = this.result;
                WordMagnetsViewModel wordMagnetsViewModel3 = this.viewModel;
                mediatorLiveData.setValue(wordMagnetsViewModel3.resolveWordListIds(wordMagnetsViewModel3.onlyShowPoemZalsaRioList, set4));
                return Unit.INSTANCE;
        }
    }
}
