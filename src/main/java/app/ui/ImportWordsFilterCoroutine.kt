/*
 * Drops incoming words that the current word list already holds, when the importSkipDuplicates
 * preference allows it, and inserts the rest. The insert runs inside one Room transaction. It then
 * switches to the main thread to show a count message through importCountMessage.
 * importCountMessage wraps the ImportCountMessageCoroutine object as a suspend lambda and runs it
 * in the caller's own coroutine scope.
 */
package app.ui

import androidx.room.withTransaction
import app.magnets.AppPrefs
import com.melnetec.poetrymagnets.data.entity.Word
import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runImportWordsFilter(
    fragment: ImportWordsFragment,
    wordList: MutableList<Word>
) {
    // Read before the insert and passed on as importCountMessage's first argument.
    val flag = fragment.viewModel.zalsaRioList.status == 1
    // When the preference is missing, the default of true turns filtering on.
    val skip = AppPrefs.getPrefs().getBoolean("importSkipDuplicates", true)
    val id = fragment.viewModel.wordListId
    val list = fragment.viewModel.repository.entryDao.getExistingWords(id)
    val add = if (skip)
        // Matches on the word field only. For example, stored [a, b] and incoming [a, c] give [c].
        // Repeats within the incoming list itself are kept.
        wordList.filterNot { it.word in list.map { it.word } }
    else wordList
    fragment.viewModel.repository.database.withTransaction {
        fragment.viewModel.repository.insertWordListTransaction(
            fragment.viewModel.zalsaRioList,
            add,
            fragment.viewModel.zalsaRioImport
        )
    }
    withContext(Dispatchers.Main) {
        importCountMessage(flag, fragment, add)
    }
}

/** The Java class ImportCountMessageCoroutine as this file calls it, run in the caller's coroutine. */
internal suspend fun importCountMessage(plural: Boolean, fragment: ImportWordsFragment, words: List<Word>) =
    kotlinx.coroutines.coroutineScope {
        // The object is typed as a suspend function of CoroutineScope, so the cast lets it be
        // invoked directly with this scope.
        @Suppress("UNCHECKED_CAST")
        (ImportCountMessageCoroutine(plural, fragment, words, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
