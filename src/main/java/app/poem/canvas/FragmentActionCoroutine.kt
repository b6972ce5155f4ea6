package app.poem.canvas

import com.melnetec.poetrymagnets.data.entity.Canvas2
import com.melnetec.poetrymagnets.view.poemcommon.BasePoemFragment

internal suspend fun BasePoemFragment.saveCanvasAction(canvas: Canvas2) {
    saveCanvas(canvas)
}

/**
 * Writes through the repository directly instead of the fragment's saveCanvas.
 */
internal suspend fun BasePoemFragment.rescaleCanvasAction(canvas: Canvas2) {
    getPoemStore().repository.saveCanvas(canvas)
}
