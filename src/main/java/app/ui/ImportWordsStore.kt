package app.ui

import androidx.room.util.performSuspending
import app.magnet.sync.SettingsRepository
import app.magnet.sync.saveMagnetState
import app.zalsario.dao.ZalsaRioDao
import app.zalsario.dao.ZalsaRioQuery
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.Word
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport
import `j$`.time.LocalDate
import sqlite.SqlConnection

/*
 * The database steps of an import that the repository and DAOs do not hold.
 */

/** The live words of list [listId] (an import that skips duplicates leaves these out). */
@Suppress("UNCHECKED_CAST")
internal suspend fun ZalsaRioDao.getExistingWords(listId: Long): List<Word> =
    (performSuspending(__db, true, false) { connection ->
        ZalsaRioQuery(0, listId).h(SqlConnection.of(connection))
    } as List<Word>).filter { !it.isDeleted }

/**
 * Ends an import into [list]: stores [words] in it (its word count grows by as many, it counts as
 * modified today) and closes [import], so that the list is a plain list again. Run it in a
 * transaction.
 */
internal suspend fun SettingsRepository.insertWordListTransaction(list: CategoryInfo, words: List<Word>, import: WordMagnetImport) {
    words.forEach { it.zalsaRioListId = list.id }
    entryDao.insertWordMagnets(words)
    list.wordCount += words.size
    list.dateModified = LocalDate.now()
    saveMagnetState(true, list, import)
}
