package app.poem

import android.graphics.Bitmap
import com.melnetec.poetrymagnets.view.poem.PoemFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [PoemScreenshotSaver] on Dispatchers.IO. */
internal class PoemScreenshotLauncher(
    private val fragment: PoemFragment,
    private val backgroundBitmap: Bitmap,
    private val toolbarBitmap: Bitmap
) {
    /**
     * Keeps the blocking file writes off the caller's thread. launch suspends until both files are
     * written.
     */
    suspend fun launch() = withContext(Dispatchers.IO) {
        PoemScreenshotSaver(fragment, backgroundBitmap, toolbarBitmap).save()
    }
}
