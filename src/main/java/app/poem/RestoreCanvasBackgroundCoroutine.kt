/*
 * Reads the crop matrix string and the original and cropped background file names from
 * preferences, resolves both names to files, and passes all three values to applyBackground.
 */
package app.poem

import app.magnets.AppPrefs
import com.melnetec.poetrymagnets.view.poem.PoemFragment

internal suspend fun PoemFragment.restoreCanvasBackground() {
    // Each getString returns null when its key is missing.
    val currentCanvasCroppedBgImageMatrix = AppPrefs.getPrefs().getString("currentCanvasCroppedBgImageMatrix", null)
    val originalBgPath =
            AppPrefs.getPrefs().getString("currentCanvasOriginalBgImageFileName", null)
    val originalBgFile = pelbeRenImageUtil.resolveBackgroundFile(originalBgPath)
    val croppedBgPath =
            AppPrefs.getPrefs().getString("currentCanvasCroppedBgImageFileName", null)
    val croppedBgFile = pelbeRenImageUtil.resolveBackgroundFile(croppedBgPath)
    pelbeRenImageUtil.applyBackground(originalBgFile, croppedBgFile, currentCanvasCroppedBgImageMatrix)

}
