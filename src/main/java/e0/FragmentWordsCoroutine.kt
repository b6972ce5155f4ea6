package e0

import app.poem.insertWordsIntoLists
import com.melnetec.poetrymagnets.view.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Adds custom words to the chosen word lists (off the main thread), then hands the stored word
 * magnets to the callback on the main thread. As the Java code starts it: new
 * FragmentWordsCoroutine(fragment, words, listIds, callback, null, 3); the completion and index are
 * the decompiled constructor's and are not used.
 */
class FragmentWordsCoroutine(
    private val fragment: BaseFragment<*>,
    private val words: List<String>,
    private val listIds: Set<Long>,
    private val callback: (Any?) -> Any?,
    completion: Continuation<*>?,
    index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val application = fragment.requireActivity().application
        val inserted = withContext(Dispatchers.IO) { insertWordsIntoLists(application, words, listIds) }
        callback(inserted)
    }
}
