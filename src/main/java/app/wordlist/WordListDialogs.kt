package app.wordlist

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.view.wordlistcommon.WordListFragment

/*
 * The main-thread steps of SaveWordListContinuation.
 */

/**
 * The delete confirmation of a word list: [message] asks; confirming deletes the list (its words
 * and import go with it) and then leaves whatever showed it (WordListFragment.onSelectionReset).
 */
fun showSavedWordList(wordList: CategoryInfo, fragment: WordListFragment<*>, message: String) {
    val dialog = MaterialDialog(fragment.requireActivity(), ModalDialog)
    dialog.message(null, message, null)
    dialog.positiveButton(R.string.word_list_delete, null) {
        fragment.launchInViewScope {
            ReportDeletedWordListAction(wordList).invoke()
            fragment.onSelectionReset()
        }
    }
    dialog.negativeButton(R.string.cancel, null, null)
    dialog.show()
}

/** After a rename: the screen showing the list learns that its lists changed. */
fun refreshWordLists(fragment: WordListFragment<*>) = fragment.onListsChanged()
