package app.wordlist.detail

import app.magnets.WordSorting
import com.melnetec.poetrymagnets.data.entity.Word
import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Turns a list's words into the detail's letter rows (one Word holding each first letter, in the
 * collator's order), counts the words of each letter into the view model's letterCounts, then
 * hands the rows to the adapter (AddWordsCoroutine). Started in the fragment's view scope.
 */
class LoadWordsCoroutine(
    private val fragment: WordListDetailFragment,
    private val words: List<Word>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val counts = withContext(Dispatchers.Default) {
            val byLetter = sortedMapOf<String, Int>(WordSorting.collator)
            for (word in words) {
                if (word.isDeleted || word.word.isEmpty()) continue
                val letter = word.word.take(1).uppercase()
                byLetter[letter] = (byLetter[letter] ?: 0) + 1
            }
            byLetter
        }
        @Suppress("UNCHECKED_CAST")
        val letterCounts = fragment.viewModel.letterCounts as MutableMap<String, Int>
        for (key in letterCounts.keys) letterCounts[key] = 0
        letterCounts.putAll(counts)
        val rows = ArrayList(counts.keys.map { Word(it) })
        @Suppress("UNCHECKED_CAST")
        (AddWordsCoroutine(fragment, rows, null) as suspend CoroutineScope.() -> Unit).invoke(scope)
    }
}
