package app.magnet.sync

import com.melnetec.poetrymagnets.data.database.MainDatabase
import app.zalsario.dao.CanvasDao
import app.zalsario.dao.CanvasLayerDao
import app.zalsario.dao.CanvasLayerRelationReader

class MagnetLayout( database: MainDatabase ) {

    private val  layerRepo: CanvasLayerDao = database.canvasLayerDao()

    companion object {
        @Volatile private var INSTANCE: MagnetLayout? = null

        fun getInstance( application: TurtleApplication): MagnetLayout {
            return INSTANCE ?: synchronized(this) {
                MagnetLayout(application.database).also { INSTANCE = it }
            }
        }

    }
    private val canvasRepo: CanvasDao = database.canvasDao()
    private val wordGaffer: CanvasLayerRelationReader = database.canvasLayerRelationReader()

    /**
     * Moves each layer from old to new density, e.g. x 300 at density 2.0 becomes 450 at 3.0. A
     * zero oldDensity gives infinite or NaN positions.
     */
    suspend fun rescaleMagnets( oldDensity: Float, newDensity: Float ) {
        val allLayers = layerRepo.loadAllLayers()
        val rescaledLayers = allLayers.map { layer ->
            val scaledX = layer.x / oldDensity* newDensity
            val scaledY = layer.y / oldDensity* newDensity

            layer.copy(x= scaledX, y = scaledY)
        }
        // All layers are saved in one call, after every position is computed.
        layerRepo.saveLayers(rescaledLayers)
    }
}
