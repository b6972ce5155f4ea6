package tasks

import app.wordlist.detail.SelectedWordsCountCoroutine
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.Word
import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment
import functions.CoroutineAction
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the selected words of the word list detail so that it can still be undone: stores them
 * marked deleted (the list's count drops by as many), ends the selection, then shows how many were
 * deleted with an undo (SelectedWordsCountCoroutine); [onDone] runs once that is shown.
 */
class DeleteWordsCoroutine(
    private val fragment: WordListDetailFragment,
    private val wordList: CategoryInfo,
    words: List<Word>,
    private val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // The selection list is cleared below: keep the words themselves.
    private val words = ArrayList(words)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.updateMagnetCount(wordList, words.map { it.copy(isDeleted = true) })
        val viewModel = fragment.viewModel
        viewModel.selectedWords.clear()
        viewModel.selectedLetters.clear()
        fragment.updateActionState()
        @Suppress("UNCHECKED_CAST")
        (SelectedWordsCountCoroutine(fragment, wordList, null, words, CoroutineAction { onDone() })
            as suspend CoroutineScope.() -> Unit).invoke(scope)
    }
}
