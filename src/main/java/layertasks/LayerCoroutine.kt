package layertasks

import com.melnetec.poetrymagnets.data.entity.CanvasLayer
import com.melnetec.poetrymagnets.view.poem.PoemFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Takes layers out of the open poem: out of storage, then out of the poem held in memory (their
 * magnets are already off the canvas). As the Java code starts it: new LayerCoroutine(fragment,
 * layers, null, 4); the completion and index are the decompiled constructor's and are not used.
 */
class LayerCoroutine(
    private val fragment: PoemFragment,
    private val layers: List<CanvasLayer>,
    completion: Continuation<*>?,
    index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.canvasViewModel
        layers.forEach { viewModel.repository.deleteLayer(it) }
        viewModel.state.layers = viewModel.state.layers.filter { layer -> layers.none { it.id == layer.id } }
    }
}
