package poemactions

import app.poem.DraggableZalsaRioView
import com.melnetec.poetrymagnets.data.entity.Canvas2
import com.melnetec.poetrymagnets.view.poem.PoemFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The poem screen's store actions as the Java code launches them, new PoemAction(fragment, value,
 * null, kind): kind 5 stores the canvas (its style changed), kind 6 stores a magnet let go on the
 * canvas (its layer's new x and y; it goes on top of the others). The completion argument is the
 * one the decompiled constructor carried; it is not used.
 */
class PoemAction(
    private val fragment: PoemFragment,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = fragment.canvasViewModel.repository
        when (kind) {
            5 -> repository.saveCanvas(value as Canvas2)
            else -> {
                val magnet = value as DraggableZalsaRioView
                val layer = magnet.canvasLayer
                val layers = fragment.canvasViewModel.state.layers
                val top = layers.filter { it !== layer }.maxOfOrNull { it.z } ?: -1
                if (layer.z <= top) {
                    layer.z = top + 1
                    magnet.bringToFront()
                }
                repository.saveLayers(listOf(layer))
            }
        }
    }
}
