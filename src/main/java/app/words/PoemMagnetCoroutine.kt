package app.words

import com.melnetec.poetrymagnets.data.database.MainDatabase
import com.melnetec.poetrymagnets.view.poem.PoemFragment
import com.melnetec.poetrymagnets.view.poemcommon.BasePoemFragment
import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.melnetec.poetrymagnets.data.entity.Canvas2
import com.melnetec.poetrymagnets.data.entity.CanvasLayer
import com.melnetec.poetrymagnets.data.entity.CanvasWithLayers
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.Word
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport
import com.melnetec.poetrymagnets.data.entity.WordPack
import app.poem.DraggableZalsaRioView
import app.magnet.sync.SettingsRepository
import app.magnet.sync.saveMagnetState
import app.zalsario.dao.insertZalsaRioList
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The functions of this file as the Java code starts them: new PoemMagnetCoroutine(arguments...,
 * null, index) runs the function of that index (0 saveWordPack, 1 saveZalsaRioImport, 2 removeLayer,
 * 3 updateWordPositions, 4 resetLayers, 5 renameCanvas, 6 updateMagnetCount) with those arguments,
 * as a suspend block (withTransaction) or as a coroutine body (launch). The completion argument is
 * the one the decompiled constructor carried; it is not used.
 */
@Suppress("UNCHECKED_CAST")
class PoemMagnetCoroutine private constructor(private val args: List<Any?>, private val index: Int) :
    suspend () -> Unit, suspend (CoroutineScope) -> Unit {

    constructor(a: Any?, b: Any?, completion: Continuation<*>?, index: Int) : this(listOf(a, b), index)
    constructor(a: Any?, b: Any?, c: Any?, completion: Continuation<*>?, index: Int) : this(listOf(a, b, c), index)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    override suspend fun invoke() {
        when (index) {
            0 -> saveWordPack(args[0] as MainDatabase, args[1] as ArrayList<Word>, args[2] as WordPack)
            1 -> saveZalsaRioImport(args[0] as SettingsRepository, args[1] as WordMagnetImport, args[2] as CategoryInfo)
            2 -> removeLayer(args[0] as DraggableZalsaRioView, args[1] as PoemFragment)
            // started as (canvasWithLayers, fragment)
            3 -> updateWordPositions(args[1] as PoemFragment, args[0] as CanvasWithLayers)
            4 -> resetLayers(args[0] as PoemFragment, args[1] as List<CanvasLayer>, args[2] as Canvas2)
            5 -> renameCanvas(args[0] as BasePoemFragment<*>, args[1] as Canvas2, args[2] as String)
            else -> updateMagnetCount(args[0] as WordListDetailFragment, args[1] as CategoryInfo, args[2] as List<Word>)
        }
    }
}

/**
 * Words are inserted before their list. This mutates wordPack.info in place: with
 * wordCount 10 and 5 words it becomes 15, and a second call adds 5 again.
 */
suspend fun saveWordPack(database: MainDatabase, words: ArrayList<Word>, wordPack: WordPack) {
    database.zalsaRioDao.insertWordMagnets(words)
    database.zalsaRioListDao.insertZalsaRioList(wordPack.info.apply {
        wordCount += words.size
    })
}

/**
 * The list is saved before its import record.
 */
suspend fun saveZalsaRioImport(repository: SettingsRepository, zalsaRioImport: WordMagnetImport, categoryInfo: CategoryInfo) {
    repository.saveMagnetState(true, categoryInfo, zalsaRioImport)
    repository.pageDao.insertZalsaRioImport(zalsaRioImport)
}

/**
 * Deletes from storage first, then from the in-memory canvas.
 */
suspend fun removeLayer(view: DraggableZalsaRioView, fragment: PoemFragment) {
    val layer = view.canvasLayer
    fragment.canvasViewModel.repository.deleteLayer(layer)
    // Drops only the first matching layer
    fragment.canvasViewModel.state.layers = fragment.canvasViewModel.state.layers - layer
}

suspend fun updateWordPositions(fragment: PoemFragment, canvasWithLayers: CanvasWithLayers) {
    val wordPositions = canvasWithLayers.layers
    fragment.canvasViewModel.updateWordPositions(wordPositions)
    // The fragment call runs on the main thread, after the view model update.
    withContext(Dispatchers.Main) {
        (fragment.deleteZalsaRio(canvasWithLayers, wordPositions))
    }
}

suspend fun resetLayers(fragment: PoemFragment, layers: List<CanvasLayer>, canvas: Canvas2) {
    fragment.canvasViewModel.repository.saveLayers(layers)
    // Line spacing is applied on the main thread, once the layers are saved.
    withContext(Dispatchers.Main) {
        (fragment.setLineSpacing(canvas))
    }
}

suspend fun renameCanvas(fragment: BasePoemFragment<*>, canvas: Canvas2, name: String) {
    fragment.renamePoem(canvas, name)
}

suspend fun updateMagnetCount(fragment: WordListDetailFragment, categoryInfo: CategoryInfo, words: List<Word>) {
    // A new list is built, so later changes to the caller's list do not reach the view model.
    fragment.viewModel.updateMagnetCount(categoryInfo, words.map { it.copy() })
}
