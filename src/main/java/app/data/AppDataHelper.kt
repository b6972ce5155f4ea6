package app.data

import android.content.Context
import app.magnets.AppPrefs
import com.melnetec.poetrymagnets.data.entity.Canvas2

/**
 * Keeps the app's own record of the poem it opens (AppPrefs' currentCanvasId) in step with a poem
 * that is gone for good: the editor then opens the given poem instead (null: a new poem).
 */
class AppDataHelper(private val context: Context) {

    /** title and text describe the poem as it went; only the canvas's id decides. */
    @Suppress("UNUSED_PARAMETER")
    fun update(canvasId: Long?, title: String?, text: String?, canvas: Canvas2) {
        val prefs = AppPrefs.getPrefs()
        if (prefs.contains("currentCanvasId") && prefs.getLong("currentCanvasId", -1L) == canvas.id) {
            AppPrefs.setCurrentCanvasId(canvasId)
        }
    }
}
