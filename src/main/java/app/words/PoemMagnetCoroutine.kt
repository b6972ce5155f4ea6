package app.words

import com.melnetec.poetrymagnets.data.database.MainDatabase
import com.melnetec.poetrymagnets.view.poem.PoemFragment
import com.melnetec.poetrymagnets.view.poemcommon.BasePoemFragment
import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Canvas2
import model.CanvasLayer
import model.CanvasWithLayers
import model.CategoryInfo
import model.Word
import model.WordMagnetImport
import model.WordPack
import app.poem.DraggableZalsaRioView
import app.magnet.sync.SettingsRepository

/**
 * Words are inserted before their list. This mutates wordPack.categoryInfo in place: with
 * numberRequested 10 and 5 words it becomes 15, and a second call adds 5 again.
 */
suspend fun saveWordPack(database: MainDatabase, words: ArrayList<Word>, wordPack: WordPack) {
    database.zalsaRioDao().insertWordMagnets(words)
    database.zalsaRioListDao().insertZalsaRioList(wordPack.categoryInfo.apply {
        numberRequested += words.size
    })
}

/**
 * The list is saved before its import record.
 */
suspend fun saveZalsaRioImport(repository: SettingsRepository, zalsaRioImport: WordMagnetImport, categoryInfo: CategoryInfo) {
    repository.saveZalsaRioList(true, categoryInfo, zalsaRioImport)
    repository.pageDao.insertZalsaRioImport(zalsaRioImport)
}

/**
 * Deletes from storage first, then from the in-memory canvas.
 */
suspend fun removeLayer(view: DraggableZalsaRioView, fragment: PoemFragment) {
    val layer = view.canvasLayer
    fragment.canvasViewModel.repository.deleteLayer(layer)
    // Drops only the first matching layer
    fragment.canvasViewModel.canvas.layers = fragment.canvasViewModel.canvas.layers - layer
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

suspend fun renameCanvas(fragment: BasePoemFragment, canvas: Canvas2, name: String) {
    fragment.renamePoem(canvas, name)
}

suspend fun updateMagnetCount(fragment: WordListDetailFragment, categoryInfo: CategoryInfo, words: List<Word>) {
    // A new list is built, so later changes to the caller's list do not reach the view model.
    fragment.viewModel.updateMagnetCount(categoryInfo, words.map { it.copy() })
}
