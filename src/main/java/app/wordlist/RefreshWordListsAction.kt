package app.wordlist

import com.melnetec.poetrymagnets.view.wordlistcommon.WordListSelectorDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend body that loads the word lists of WordListSelectorDialogFragment on the
 * main thread.
 */
class RefreshWordListsAction(
    private val fragment: WordListSelectorDialogFragment,
) {

    suspend fun invoke() {
        // The whole load runs on the main thread, because it touches the dialog, views and
        // observers.
        withContext(Dispatchers.Main) {
            LoadWordListsAction(fragment).invoke()
        }
    }
}
