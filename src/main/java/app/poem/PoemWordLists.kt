package app.poem

import android.app.Application
import androidx.room.util.performSuspending
import app.magnet.sync.SettingsRepository
import app.magnet.sync.loadWordMagnets
import app.zalsario.dao.findById
import app.zalsario.dao.insertZalsaRioList
import com.melnetec.poetrymagnets.data.entity.Word
import androidx.sqlite.SQLiteConnection

/**
 * Puts every word into every list of the ids that does not hold it yet and counts them there
 * (SettingsRepository.loadWordMagnets); gives the stored magnets, with their new ids.
 */
suspend fun insertWordsIntoLists(application: Application, words: List<String>, listIds: Set<Long>): List<Word> =
    SettingsRepository.FACTORY.getRepository(application).loadWordMagnets(words, listIds)

/** Takes the word magnets out of their lists again and counts them out. */
suspend fun deleteWordsFromLists(application: Application, words: List<Word>) {
    val repository = SettingsRepository.FACTORY.getRepository(application)
    val dao = repository.entryDao
    performSuspending(dao.__db, false, true) { connection: SQLiteConnection ->
        dao.__deleteAdapterOfZalsaRio.w(connection, words)
    }
    for ((listId, removed) in words.groupBy { it.zalsaRioListId }) {
        val list = repository.listDao.findById(listId)
        list.wordCount = maxOf(0, list.wordCount - removed.size)
        repository.listDao.insertZalsaRioList(list)
    }
}

/** Deletes the layers from storage for good. */
suspend fun deleteLayers(layers: List<com.melnetec.poetrymagnets.data.entity.CanvasLayer>) {
    val repository = app.magnet.sync.MagnetLayout.getInstance(app.magnets.AppPrefs.appContext.applicationContext as com.melnetec.poetrymagnets.MainApplication)
    layers.forEach { repository.deleteLayer(it) }
}
