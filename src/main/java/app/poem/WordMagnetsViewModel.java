/*
 * Holds the word-magnet drawer's search state and builds the LiveData chain that produces its
 * magnet list. The constructor restores the query, sort order, only-poem-list flag, poem list id
 * and random seed from SavedStateHandle, writing defaults back where nothing was saved. The chain
 * starts at userSelectedListIds (the saved selection against the available lists), then
 * poemFilterSources (flag, poem list id and selection). Next comes a WordMagnetsFilters mediator
 * that adds the query and sort order, switch-mapped into a magnet list and merged with
 * refreshTrigger into filteredMagnets. Fields are assigned before the mediators are built because
 * their observers read them.
 */
package app.poem;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorHandler;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;

import j$.time.LocalDateTime;
import j$.time.ZoneId;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import app.billing.ObserverWrapper;
import app.magnet.sync.SettingsRepository;
import app.magnets.AppPrefs;
import checks.NullChecks;
import kotlin.collections.EmptySet;
import collections.ListOps;
import config.AppConfig;
import kotlinx.coroutines.Job;
import database.AppDatabaseProvider;
import com.melnetec.poetrymagnets.data.entity.Word;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.collections.SetsKt;

public final class WordMagnetsViewModel extends AndroidViewModel {
    public String addWord;
    /**
     * Merges the switch-mapped list with values posted to refreshTrigger; observers see whichever
     * arrived last.
     */
    public final MediatorLiveData<List<Word>> filteredMagnets;
    /**
     * Cleared by FilterWordMagnetsCoroutine after it posts a result.
     */
    public Job filterJob;
    public boolean isSearchOpen;
    public boolean onlyShowPoemZalsaRioList;
    public final MutableLiveData<Boolean> onlyShowPoemZalsaRioListLive;
    public final MutableLiveData<Long> poemWordListLive;
    public final MediatorLiveData<Set<Long>> poemFilterSources;
    public Long poemWordListId;
    /**
     * Seeds the random shuffle, so the order stays the same across recreation until
     * resetRandomSortSeed.
     */
    public long randomSortSeed;
    public final MutableLiveData<List<Word>> refreshTrigger;
    public final SettingsRepository repository;
    public String searchQuery;
    public final MutableLiveData<String> searchQueryLive;
    public final MutableLiveData<String> sortOrderData;
    public final MutableLiveData<String> sortOrderLive;
    /**
     * Set here only to "random" or "alphabetical"; any value other than "random" takes the sorted
     * path in FilterWordMagnetsCoroutine.
     */
    public String sortOrder;
    public final MediatorLiveData<Set<Long>> userSelectedListIds;
    public final LiveData zalsaRioListLive;
    public final SavedStateHandle savedState;
    /**
     * Insertion-ordered; in random order the filter coroutine keeps matching entries from it at
     * the top. Cleared by resetRandomSortSeed.
     */
    public final LinkedHashSet<Word> loadedMagnets = new LinkedHashSet<>();
    /** Whether a word dropped on the drawer goes into the poem's own list (while that list is shown). */
    public boolean dropToListEnabled;

    public WordMagnetsViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        NullChecks.checkNotNullParameter("application", application);
        NullChecks.checkNotNullParameter("state", savedStateHandle);
        this.savedState = savedStateHandle;
        String str = (String) savedStateHandle.get("addWordString");
        this.addWord = str != null ? str : null;
        MutableLiveData<Long> liveData = savedStateHandle.getLiveData("poemWordListId");
        this.poemWordListLive = liveData;
        this.poemWordListId = liveData.getValue();
        this.repository = SettingsRepository.FACTORY.getRepository(application);
        MutableLiveData<String> liveData2 = savedStateHandle.getLiveData("searchQuery");
        this.searchQueryLive = liveData2;
        String value = liveData2.getValue();
        // The empty default is also written to saved state.
        if (value == null) {
            liveData2.setValue("");
            value = "";
        }
        this.searchQuery = value;
        // Only a saved Boolean.TRUE opens search; a missing value counts as closed.
        this.isSearchOpen = NullChecks.areEqual(savedStateHandle.get("isSearchOpen"), Boolean.TRUE);
        MutableLiveData<String> liveData3 = savedStateHandle.getLiveData("sortOrder");
        this.sortOrderLive = liveData3;
        // Both fields refer to the same live data, so toggleSortOrder's update reaches the filter
        // mediator.
        this.sortOrderData = liveData3;
        String value2 = this.sortOrderData.getValue();
        if (value2 == null) {
            value2 = "random";
            this.sortOrderData.setValue("random");
        }
        this.sortOrder = value2;
        MutableLiveData<Boolean> liveData4 = savedStateHandle.getLiveData("onlyShowPoemZalsaRioList");
        this.onlyShowPoemZalsaRioListLive = liveData4;
        Boolean bool = (Boolean) savedStateHandle.get("onlyShowPoemZalsaRioList");
        this.onlyShowPoemZalsaRioList = bool != null ? bool.booleanValue() : false;
        // The live value gets false only when nothing was saved, so a restored flag is left alone.
        if (bool == null) {
            liveData4.setValue(Boolean.FALSE);
        }
        AppConfig appConfig = AppConfig.INSTANCE;
        this.zalsaRioListLive = Transformations.switchMap(AppDatabaseProvider.getInstance().getWordListsLive(), new PoemViewModelObserver(this, 0));
        MediatorLiveData<Set<Long>> mediatorLiveData = new MediatorLiveData<>();
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        MutableLiveData userSelectedListIdsMutableLive = AppPrefs.userSelectedListIds;
        // AppPrefs must be set up before this view model is created, or construction throws here.
        if (userSelectedListIdsMutableLive == null) {
            NullChecks.throwUninitializedPropertyAccessException("userSelectedListIdsMutableLive");
            throw null;
        }
        // distinctUntilChanged keeps an equal repeated value from recomputing the selection.
        mediatorLiveData.addSource(Transformations.distinctUntilChanged(userSelectedListIdsMutableLive), new ObserverWrapper(6, new WordMagnetsSourceObserver(mediatorLiveData, this, 0)));
        mediatorLiveData.addSource(Transformations.distinctUntilChanged(this.zalsaRioListLive), new ObserverWrapper(6, new WordMagnetsSourceObserver(mediatorLiveData, this, 1)));
        this.userSelectedListIds = mediatorLiveData;
        MediatorLiveData<Set<Long>> mediatorLiveData2 = new MediatorLiveData<>();
        mediatorLiveData2.addSource(Transformations.distinctUntilChanged(this.onlyShowPoemZalsaRioListLive), new ObserverWrapper(6, new WordMagnetsSourceObserver(mediatorLiveData2, this, 2)));
        mediatorLiveData2.addSource(Transformations.distinctUntilChanged(this.poemWordListLive), new ObserverWrapper(6, new WordMagnetsSourceObserver(mediatorLiveData2, this, 3)));
        mediatorLiveData2.addSource(Transformations.distinctUntilChanged(this.userSelectedListIds), new ObserverWrapper(6, new WordMagnetsSourceObserver(mediatorLiveData2, this, 4)));
        this.poemFilterSources = mediatorLiveData2;
        MediatorLiveData<WordMagnetsFilters> mediatorLiveData3 = new MediatorLiveData<>();
        mediatorLiveData3.addSource(Transformations.distinctUntilChanged(this.poemFilterSources), new ObserverWrapper(6, new MediatorHandler(mediatorLiveData3, 4)));
        mediatorLiveData3.addSource(Transformations.distinctUntilChanged(this.searchQueryLive), new ObserverWrapper(6, new MediatorHandler(mediatorLiveData3, 5)));
        mediatorLiveData3.addSource(Transformations.distinctUntilChanged(this.sortOrderData), new ObserverWrapper(6, new MediatorHandler(mediatorLiveData3, 2)));
        // The initial filters use the selection saved in AppPrefs, since poemFilterSources may
        // have no value yet.
        mediatorLiveData3.setValue(new WordMagnetsFilters(this.searchQuery, this.sortOrder, AppPrefs.getSelectedZalsaRioListIds()));
        LiveData<List<Word>> switchMap = Transformations.switchMap(mediatorLiveData3, new PoemViewModelObserver(this, 1));
        this.refreshTrigger = new MutableLiveData<>();
        MediatorLiveData<List<Word>> mediatorLiveData5 = new MediatorLiveData<>();
        mediatorLiveData5.addSource(switchMap, new ObserverWrapper(6, new PoemViewModelObserver(this, 2)));
        mediatorLiveData5.addSource(this.refreshTrigger, new ObserverWrapper(6, new MediatorHandler(mediatorLiveData5, 3)));
        this.filteredMagnets = mediatorLiveData5;
        long j = 0;
        Long l = (Long) savedStateHandle.get("currentRandomSortSeed");
        if (l != null) {
            j = l.longValue();
        } else {
            LocalDateTime now = LocalDateTime.now();
            NullChecks.checkNotNullExpressionValue("now(...)", now);
            Random newRandom = RandomKt.Random(now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            // Two random ints form one long: the first is shifted into the high 32 bits and the
            // second is added. The second is signed, so a first of 1 and a second of -1 give
            // 4294967295.
            long nextInt = (((long) newRandom.nextInt()) << 32) + newRandom.nextInt();
            savedStateHandle.set("currentRandomSortSeed", Long.valueOf(nextInt));
            j = nextInt;
        }
        this.randomSortSeed = j;
        NullChecks.checkNotNullExpressionValue("compile(...)", Pattern.compile("[-\\[\\]{}()+.?,^$|#\\s\\\\]"));
    }

    /**
     * set is the available list ids and set2 the user's selection. With no available lists yet,
     * the selection is returned unchanged and nothing is saved. While the
     * areAllZalsaRioListsSelected preference (default true) is set, every available list is
     * selected; otherwise the selection is cut down to the available ones. Example with the flag
     * off: available {1,2,3} and selection {2,4} give {2}. A change is saved along with a flag
     * that is true only when the result equals every available list.
     */
    public static Set saveSelectedWordListIds(Set set, Set set2) {
        if (set == null) {
            return set2;
        }
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        Set set3 = AppPrefs.getPrefs().getBoolean("areAllZalsaRioListsSelected", true) ? set : ListOps.intersect(set, set2);
        if (!set3.equals(AppPrefs.getSelectedZalsaRioListIds())) {
            boolean equals = set3.equals(set);
            SharedPreferences.Editor edit = AppPrefs.getPrefs().edit();
            NullChecks.checkNotNull(edit);
            edit.putBoolean("areAllZalsaRioListsSelected", equals);
            edit.apply();
            AppPrefs.setSelectedZalsaRioListIds(set3);
        }
        return set3;
    }

    /**
     * With the flag on, only the poem's own list is used, or no list when it has none; with the
     * flag off, the given selection is used, or an empty set when it is null. Example: flag on and
     * poemWordListId 7 give {7}.
     */
    public final Set resolveWordListIds(boolean z, Set set) {
        if (z) {
            Long l = this.poemWordListId;
            set = l != null ? SetsKt.setOf(l) : null;
            if (set == null) {
                set = EmptySet.INSTANCE;
            }
        } else if (set == null) {
            set = EmptySet.INSTANCE;
        }
        return set;
    }

    public final void toggleSortOrder() {
        // Anything other than "alphabetical" switches to alphabetical.
        String str = NullChecks.areEqual(this.sortOrder, "alphabetical") ? "random" : "alphabetical";
        this.sortOrder = str;
        this.sortOrderLive.setValue(str);
    }

    /**
     * Sets no live value, so the new order shows only on the next filter run; clearing
     * loadedMagnets means no magnet is pinned to the top in that run.
     */
    public final void resetRandomSortSeed() {
        this.loadedMagnets.clear();
        LocalDateTime now = LocalDateTime.now();
        NullChecks.checkNotNullExpressionValue("now(...)", now);
        Random newRandom = RandomKt.Random(now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        long nextInt = (((long) newRandom.nextInt()) << 32) + newRandom.nextInt();
        this.randomSortSeed = nextInt;
        this.savedState.set("currentRandomSortSeed", Long.valueOf(nextInt));
    }

    /** The open poem's own word list (null: it has none). */
    public final void setPoemWordListId(Long listId) {
        // The field is set before the live value because observers of poemWordListLive read the
        // field.
        this.poemWordListId = listId;
        this.dropToListEnabled = this.onlyShowPoemZalsaRioList && listId != null;
        this.poemWordListLive.setValue(listId);
    }
}
