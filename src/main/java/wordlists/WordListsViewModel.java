/*
 * View model for the word-lists screen. It keeps a query built from the shared database instance,
 * using the table name word_magnet_list and a ResultMapper, and it holds the list picked from the
 * options menu. The query is created once, in the constructor.
 */
package wordlists;

import N0.L_2;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.melnetec.poetrymagnets.data.database.MainDatabase;
import app.data.ResultMapper;

import app.wordlist.WordListViewModel;

import com.melnetec.poetrymagnets.data.entity.CategoryInfo;

import t6.j_2;

public final class WordListsViewModel
extends WordListViewModel {
    public final L_2 wordListQuery;
    /**
     * Written by WordListsClickListener each time the options popup opens for a row.
     */
    public CategoryInfo selected;

    public WordListsViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application, savedStateHandle);
        j_2.f("application", application);
        j_2.f("state", savedStateHandle);
        this.wordListQuery = MainDatabase.getInstance(application).i().b(new String[]{"word_magnet_list"}, false, new ResultMapper(18));
    }
}
