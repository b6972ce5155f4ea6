/*
 * Resolves the original and default cropped background files from preferences on the calling
 * dispatcher, then passes both to loadPelbeRen on the main dispatcher.
 */
package app.poem

import app.magnets.AppPrefs
import com.melnetec.poetrymagnets.view.poem.PoemFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PoemFragment.loadPoemBackgrounds() {
    val canvasOriginalBgImageFile =
        pelbeRenImageUtil.resolveBackgroundFile(AppPrefs.getCanvasOriginalBgImageFileName())
    // getString returns null when the key is absent, so resolveBackgroundFile can receive null.
    val defaultBgImageFile =
        pelbeRenImageUtil.resolveBackgroundFile(AppPrefs.getPrefs().getString("defaultCanvasCroppedBgImageFileName", null))

    withContext(Dispatchers.Main) {
        loadPelbeRen(canvasOriginalBgImageFile, defaultBgImageFile)
    }
}
