package app.poem

import app.model.Canvas
import app.model.CanvasWithLayers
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
        canvas.isNew = true
        // Falls back to an empty name, so the later canvas.name!! cannot throw.
        canvas.name = poemStateViewModel.value?.poemName ?: ""
        // The generated id is stored before renaming and wrapping the canvas.
        canvas.id = canvasViewModel.repository.insertCanvas(canvas)
        renamePoem(canvas, canvas.name!!)
        poem.element = CanvasWithLayers(canvas)
    }
    loadCanvasDefaults(poem.element!!.canvas)
    // poem.element is non-null on both paths by this point.
    withContext(Dispatchers.Main) { processWordEntries(poem) }
}
