package wordlist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.Set;

/**
 * Selection state of a word-list chooser: the ids of the checked lists, whether every list counts as
 * selected, and the ids of all lists that can be chosen. Every new selection is published on status.
 */
public abstract class WordListViewModel extends AndroidViewModel {
    public Set<Long> selectedIds = Collections.emptySet();
    public boolean allSelected;
    /**
     * With the all-lists flag on, every list counts as checked, also lists the stored selection does
     * not name yet; unchecking a list ends it.
     */
    public boolean pendingToggle;
    /** Set once the lists are loaded (LoadWordListsAction). */
    public Set<Long> allZalsaRioListIds;
    public final MutableLiveData<Set<Long>> status = new MutableLiveData<>();

    public WordListViewModel(Application application) {
        super(application);
    }

    /** A new selection replaces the old one as given (the all-lists flag is set apart). */
    public final void setSelectedIds(Set<Long> ids) {
        selectedIds = ids;
        pendingToggle = false;
        status.setValue(ids);
    }

    /** Selection changed by checking or unchecking one row. */
    public final void setSelectedListIds(Set<Long> ids) {
        selectedIds = ids;
        status.setValue(ids);
    }

    public final void setAllSelected(boolean all) {
        allSelected = all;
        pendingToggle = all;
    }
}
