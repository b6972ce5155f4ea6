package app.poem

import com.melnetec.poetrymagnets.view.poem.PoemFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PoemFragment.launchRestoreCanvasBackground() {
    // Runs the preference reads and file resolution off the main thread.
    withContext(Dispatchers.IO) { restoreCanvasBackground() }
}
