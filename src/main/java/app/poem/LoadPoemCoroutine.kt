/*
 * Loads the canvas with its layers for poemId on the IO dispatcher. When the id is null or nothing
 * is found, it creates, inserts and renames a new canvas instead. It then applies canvas defaults
 * and passes the result to processWordEntries on the main dispatcher.
 */
package app.poem

import com.melnetec.poetrymagnets.data.entity.Canvas2 as Canvas
import com.melnetec.poetrymagnets.data.entity.CanvasWithLayers
import com.melnetec.poetrymagnets.view.poem.PoemFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun PoemFragment.loadPoem(poemId: Long?) {
    val poem = Ref.ObjectRef<CanvasWithLayers>()
    // Resolve canvas entity
    poem.element = poemId?.let {
        withContext(Dispatchers.IO) { canvasViewModel.loadCanvasWithLayers(it) }
    }
    // Create a new canvas when none was found
    if (poem.element == null) {
        val canvas = Canvas()
        PoemFragment.applyBackgroundDefaults(this@loadPoem,canvas)
        canvas.hasStyleBeenInitialized = true
        // Falls back to an empty name.
        canvas.title = poemStateViewModel.value?.poemName ?: ""
        // The id returned by insertCanvas is stored on the canvas before renamePoem runs.
        canvas.id = canvasViewModel.repository.insertCanvas(canvas)
        renamePoem(canvas, canvas.title)
        poem.element = CanvasWithLayers(canvas)
    }
    loadCanvasDefaults(poem.element!!.canvas)
    withContext(Dispatchers.Main) { processWordEntries(poem) }
}
