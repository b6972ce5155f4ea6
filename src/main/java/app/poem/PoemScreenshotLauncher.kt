/*
 * Hands the saving of the background and toolbar bitmaps to PoemScreenshotSaver on Dispatchers.IO,
 * keeping the file writes off the calling thread.
 */
package app.poem

import android.graphics.Bitmap
import com.melnetec.poetrymagnets.view.poem.PoemFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/** Runs [PoemScreenshotSaver] on Dispatchers.IO. */
internal class PoemScreenshotLauncher(
    private val fragment: PoemFragment,
    private val backgroundBitmap: Bitmap,
    private val toolbarBitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {

    /** As PoemFragmentTask starts it: (fragment, screenshot, toolbar, completion); the completion is not used. */
    constructor(fragment: PoemFragment, backgroundBitmap: Bitmap, toolbarBitmap: Bitmap, completion: Continuation<*>?) : this(fragment, backgroundBitmap, toolbarBitmap)

    /**
     * The scope argument is not used; launch does all the work.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        launch()
    }

    /**
     * withContext suspends the caller until save returns and rethrows any exception that save
     * throws.
     */
    suspend fun launch() = withContext(Dispatchers.IO) {
        PoemScreenshotSaver(fragment, backgroundBitmap, toolbarBitmap).save()
    }
}
