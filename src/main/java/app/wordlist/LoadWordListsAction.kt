package app.wordlist

import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import app.zalsario.dao.loadWordLists
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.melnetec.poetrymagnets.view.wordlistcommon.WordListSelectorDialogFragment
import data.AppDatabaseProvider
import android.content.res.Resources

/**
 * Suspend body that loads the word lists for WordListSelectorDialogFragment and fills
 * its dialog with them.
 */
class LoadWordListsAction(
    private val fragment: WordListSelectorDialogFragment,
) {

    suspend fun invoke() {
        val wordLists: List<CategoryInfo> =
            fragment.viewModel.repository.listDao.loadWordLists()

        // Without full access only the ids of lists with a non-zero availability are kept
        val filteredWordLists = if (AppDatabaseProvider.hasFullAccess()) wordLists else wordLists.filter { it.premiumStatus != 0 }
        // The ids come from the filtered lists, but setItems below gets every list, so lists with
        // availability 0 still show without their ids.
        fragment.viewModel.allZalsaRioListIds = filteredWordLists.map { it.id }.toSet()

        fragment.adjustInputForResize()
        WordListSelectorDialogFragment.setItems(fragment, fragment.toWordListItems(wordLists))

        val materialDialog = fragment.materialDialog
        // The height passed is 60% of the screen height, truncated. For example, 2000 px gives
        // 1200.
        materialDialog.setPeekHeight((Resources.getSystem().displayMetrics.heightPixels * 0.6f).toInt())

        val status = fragment.viewModel.status
        // The observer is tied to the fragment's lifecycle, and each run adds another one.
        status.observe(fragment) { value -> fragment.onSelectionChanged(value) }
    }
}
