package app.ui

import app.magnet.sync.SettingsRepository
import app.magnet.sync.saveMagnetState
import app.zalsario.dao.ZalsaRioDao
import app.zalsario.dao.ZalsaRioQuery
import app.zalsario.dao.rawQuery
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.Word
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport
import `j$`.time.LocalDate

/*
 * The database steps of an import that the repository and DAOs do not hold.
 */

/** The live words of list [listId] (an import that skips duplicates leaves these out). */
internal suspend fun ZalsaRioDao.getExistingWords(listId: Long): List<Word> =
    rawQuery(ZalsaRioQuery(0, listId)).filter { !it.isDeleted }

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
