package app.poem

import com.melnetec.poetrymagnets.data.entity.Word
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/**
 * Runs a background task on the Default dispatcher.
 */
internal class BackgroundTaskRunner(
    private val viewModel: WordMagnetsViewModel,
    private val words: List<Word>
) : suspend (CoroutineScope) -> Unit {

    /** As PoemViewModelObserver starts it: (viewModel, words, completion); the completion is not used. */
    constructor(viewModel: WordMagnetsViewModel, words: List<Word>, completion: Continuation<*>?) : this(viewModel, words)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    /**
     * Filtering runs off the main thread, and run suspends until it finishes.
     */
    suspend fun run() = withContext(Dispatchers.Default) {
        FilterWordMagnetsCoroutine(viewModel, words, null).invoke(this, null)
    }
}
