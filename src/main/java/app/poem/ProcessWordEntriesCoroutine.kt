/*
 * Makes the loaded canvas the view model's state and the current canvas, saves that state and
 * applies theme colors. It then adds a view for each non-deleted layer in LayerComparator.ORIGINAL
 * order and sets the toolbar title.
 */
package app.poem

import app.magnets.AppPrefs
import com.melnetec.poetrymagnets.data.entity.CanvasWithLayers
import com.melnetec.poetrymagnets.view.poem.PoemFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun PoemFragment.processWordEntries(poem: Ref.ObjectRef<CanvasWithLayers>) {
    // Set up canvas state before loading
    searchViewModel.setPoemWordListId(poem.element!!.canvas.zalsaRioListId)

    canvasViewModel.state = poem.element!!
    AppPrefs.setCurrentCanvasId(poem.element!!.canvas.id)
    saveCanvasState()

    applyThemeColors()

    // Deleted layers are skipped, and the sort builds a new list without reordering the state's
    // layers.
    val visibleLayers = canvasViewModel.state.layers
        .filter { !it.isDeleted }
        .sortedWith(LayerComparator.ORIGINAL)

    for (layer in visibleLayers) {
        withContext(Dispatchers.Main) { addPoemView(layer) }
    }

    setToolbarTitles(canvasViewModel.state.canvas.title, null)

}
