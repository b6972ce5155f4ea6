package app.poem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a background task on the Default dispatcher.
 */
internal class BackgroundTaskRunner(
    private val viewModel: WordMagnetsViewModel,
    private val words: List<String>
) {
    /**
     * Filtering runs off the main thread, and run suspends until it finishes.
     */
    suspend fun run() = withContext(Dispatchers.Default) {
        FilterWordMagnetsCoroutine(viewModel, words).run()
    }
}
