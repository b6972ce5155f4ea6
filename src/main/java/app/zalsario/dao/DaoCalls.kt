package app.zalsario.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.billing.LambdaDispatcher
import app.data.ResultMapper
import com.melnetec.poetrymagnets.data.entity.CanvasLayer
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.Word
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport
import com.melnetec.poetrymagnets.data.entity.WordPack
import sqlite.SqlConnection

/*
 * DAO operations the Kotlin code calls as suspend functions and the DAOs do not declare. (The DAO
 * methods written in continuation-passing form, with a Continuation<? super T> as last parameter,
 * Kotlin calls directly as suspend functions returning T.) Each runs one of the DAOs' query or write
 * bodies through Room's DBUtil.performSuspending, as the generated code does.
 */

/** Runs a DAO body (a function of the connection) on this database. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> RoomDatabase.perform(readOnly: Boolean, inTransaction: Boolean, body: (Any?) -> Any?): T =
    performSuspending(this, readOnly, inTransaction) { connection -> body(SqlConnection.of(connection)) } as T

// canvas_layer

suspend fun CanvasLayerDao.loadAllLayers(): List<CanvasLayer> = db.perform(true, false, ResultMapper(17))

/** Updates the stored layers. */
suspend fun CanvasLayerDao.saveLayers(layers: List<CanvasLayer>) = saveLayers(ArrayList(layers))

suspend fun CanvasLayerDao.deleteLayer(layer: CanvasLayer) {
    db.perform<Any?>(false, true, CanvasLayerTransactionBody(this, layer, 0))
}

// word_magnet

suspend fun ZalsaRioDao.updateWordMagnets(words: List<Word>) {
    __db.perform<Any?>(false, true, LambdaDispatcher(this, 14, ArrayList(words)))
}

/** Runs a raw word-magnet query (ZalsaRioSearchQuery, WordMagnetIdQuery) and gives its rows. */
suspend fun ZalsaRioDao.rawQuery(query: (Any?) -> Any?): List<Word> = __db.perform(true, false, query)

// word_magnet_list

/** Stores the list (inserted when new, else updated) and gives its row id. */
suspend fun ZalsaRioListDao.insertZalsaRioList(list: CategoryInfo): Long {
    if (list.id != 0L) {
        updateZalsaRioList(list)
        return list.id
    }
    return (__db.perform<Any?>(false, true, ZalsaRioListCallable(this, list, 2)) as Number).toLong()
}

/** The lists not hidden (status 3), by title. */
suspend fun ZalsaRioListDao.loadWordLists(): List<CategoryInfo> = __db.perform(true, false, ResultMapper(18))

suspend fun ZalsaRioListDao.updateCategories(lists: List<CategoryInfo>) {
    __db.perform<Any?>(false, true, LambdaDispatcher(this, 18, lists))
}

suspend fun ZalsaRioListDao.findById(id: Long): CategoryInfo = __db.perform(true, false, ZalsaRioQuery(2, id))

// word_magnet_import

suspend fun ZalsaRioImportDao.updateZalsaRioImport(zalsaRioImport: WordMagnetImport) {
    __db.perform<Any?>(false, true, ZalsaRioImportCallable(this, zalsaRioImport, 1))
}

// word_magnet_list with its word magnets

/** The list stored under the key (e.g. "pm_essentials") with its word magnets, or null. */
suspend fun ZalsaRioLoader.loadAsync(categoryId: String): WordPack? = __db.perform(true, true, LambdaDispatcher(categoryId, 20, this))
