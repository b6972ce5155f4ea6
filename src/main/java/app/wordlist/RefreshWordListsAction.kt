package app.wordlist

import com.melnetec.poetrymagnets.view.wordlistcommon.WordListSelectorDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Suspend body that loads the word lists of WordListSelectorDialogFragment on the
 * main thread.
 */
class RefreshWordListsAction(
    private val fragment: WordListSelectorDialogFragment,
) : suspend (CoroutineScope) -> Unit {

    /** As the Java code starts it, new RefreshWordListsAction(fragment, null): the completion is not used. */
    constructor(fragment: WordListSelectorDialogFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // The whole load runs on the main thread, because it touches the dialog, views and
        // observers.
        withContext(Dispatchers.Main) {
            LoadWordListsAction(fragment).invoke()
        }
    }
}
