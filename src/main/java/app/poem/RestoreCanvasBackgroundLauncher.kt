package app.poem

import com.melnetec.poetrymagnets.view.poem.PoemFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun PoemFragment.launchRestoreCanvasBackground() {
    // Runs the preference reads and file resolution off the main thread.
    withContext(Dispatchers.IO) { restoreCanvasBackground() }
}

/**
 * launchRestoreCanvasBackground as the Java code launches it: new RestoreCanvasBackgroundLauncher(fragment, null) is the coroutine body. The
 * completion argument is the one the decompiled constructor carried; it is not used.
 */
class RestoreCanvasBackgroundLauncher(private val fragment: PoemFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.launchRestoreCanvasBackground()
}
