/*
 * Bundles one MainDatabase's canvas DAO, canvas-layer DAO and layer relation reader behind a
 * process-wide instance, and adds a bulk rescale of layer positions. Every suspend method except
 * rescaleMagnets passes straight through to a DAO call. rescaleMagnets loads every layer, maps
 * each to a copy with converted x and y, and writes them all back in one saveLayers call.
 */
package app.magnet.sync

import com.melnetec.poetrymagnets.MainApplication
import com.melnetec.poetrymagnets.data.database.MainDatabase
import app.zalsario.dao.CanvasDao
import app.zalsario.dao.CanvasLayerDao
import app.zalsario.dao.CanvasLayerRelationReader
import app.zalsario.dao.deleteLayer
import app.zalsario.dao.loadAllLayers
import app.zalsario.dao.saveLayers
import com.melnetec.poetrymagnets.data.entity.Canvas2
import com.melnetec.poetrymagnets.data.entity.CanvasLayer

class MagnetLayout( database: MainDatabase ) {

    @JvmField val magnetDao: CanvasLayerDao = database.canvasLayerDao

    companion object {
        @JvmField @Volatile var instance: MagnetLayout? = null

        @JvmStatic fun getInstance( application: MainApplication): MagnetLayout {
            return instance ?: synchronized(this) {
                // Checked again inside the lock so that a thread that waited there reuses the
                // instance another thread has just set.
                instance ?: MagnetLayout(MainDatabase.getInstance(application)).also { instance = it }
            }
        }

    }
    @JvmField val dao: CanvasDao = database.canvasDao
    @JvmField val canvasLayerRelationReader: CanvasLayerRelationReader = database.canvasLayerRelationReader

    /** Stores the canvas (inserted when new, else updated) and gives its row id. */
    suspend fun insertCanvas(canvas: Canvas2): Long = dao.insert(canvas)

    suspend fun saveCanvas(canvas: Canvas2) = dao.saveCanvas(canvas)

    suspend fun saveLayers(layers: List<CanvasLayer>) = magnetDao.saveLayers(layers)

    suspend fun deleteLayer(layer: CanvasLayer) = magnetDao.deleteLayer(layer)

    suspend fun rescaleMagnets( oldDensity: Float, newDensity: Float ) {
        val allLayers = magnetDao.loadAllLayers()
        val rescaledLayers = allLayers.map { layer ->
            val scaledX = layer.x / oldDensity* newDensity
            val scaledY = layer.y / oldDensity* newDensity

            layer.copy(x= scaledX, y = scaledY)
        }
        magnetDao.saveLayers(rescaledLayers)
    }
}
