package app.poem

import com.melnetec.poetrymagnets.view.poem.PoemFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PoemFragment.launchLoadPoemBackgrounds() {
    // Keeps preference reads and file resolution off the main thread.
    withContext(Dispatchers.IO) { loadPoemBackgrounds() }
}
