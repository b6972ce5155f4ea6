package app.poem

import app.util.DialogButtonHelper
import app.zalsario.dao.EntityLoader
import app.poem.canvas.CanvasViewModel
import com.melnetec.poetrymagnets.data.entity.CanvasWithLayers as CanvasLayerRelation

/** Loads a value through [EntityLoader] from the repository's canvas layer relation reader. */
internal class CacheEntryLoader(
    private val viewModel: CanvasViewModel,
    private val timeoutMs: Long
) {
    suspend fun load(): CanvasLayerRelation? {
        val dao = viewModel.repository.canvasLayerRelationReader
        // The result can be null, so callers must handle a missing relation.
        return DialogButtonHelper.execute(dao.db, EntityLoader(timeoutMs, dao, 0), true, true) as CanvasLayerRelation?
    }
}
