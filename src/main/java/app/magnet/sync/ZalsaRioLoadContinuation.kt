/*
 * Adds each given word to each given category that lacks it, and returns the stored rows of the
 * words just inserted. One query finds the existing word and category pairs, and each category's
 * count grows by its new words. Categories are updated before the words are inserted, and a second
 * query reloads the inserted rows by the ids the insert returned.
 */
package app.magnet.sync

import app.zalsario.dao.WordMagnetIdQuery
import app.zalsario.dao.ZalsaRioSearchQuery
import app.zalsario.dao.rawQuery
import app.zalsario.dao.updateCategories
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.Word

suspend fun  SettingsRepository.loadWordMagnets(
    textList: List<String>,
    categoryIds: Set<Long>
): List<Word> {
    val saved = mutableListOf<Word>()
    val wordList = textList.map { Word(it) }

//    Load the list of categories to be modified
    val categories: List<CategoryInfo> = listDao.getZalsaRioListsByIds(categoryIds)

    //Find existing word magnets matching both the category ID and the word
    val query = "SELECT * FROM word_magnet WHERE word_magnet_list_id IN (${categoryIds.joinToString(",") { "?" }}) " +
            "AND word IN (${textList.joinToString(",") { "?" }})"
    val wordSearch = ZalsaRioSearchQuery(query, categoryIds, categoryIds.size , textList, 0)

    val existingWords: List<Word> =  entryDao.rawQuery(wordSearch)

    for (category in categories) {
        val newWords = wordList.filter {
                // A word is new for a category when no existing row has both that category id and
                // that text, e.g. words [a, b] with a already in category 5 give [b] for category
                // 5; a text repeated in textList yields one new word per repeat.
                word -> existingWords.none { it.zalsaRioListId == category.id && it.word == word.word }
        }.map { it.copy(zalsaRioListId = category.id) }

        if (newWords.isNotEmpty()) {
            category.wordCount += newWords.size
            saved.addAll(newWords)
        }
    }

    listDao.updateCategories(categories)
    val wordIds = entryDao.insertWordMagnets(saved)

    // Reload the inserted word magnets by their new ids
    val query1 = "SELECT * FROM word_magnet WHERE id IN (${wordIds.joinToString(",") { "?" }})"
    val wordSearch1 = WordMagnetIdQuery(query1, wordIds)
    // Rows are read back rather than taken from saved, so they carry the ids assigned on insert.
    return entryDao.rawQuery(wordSearch1)
}
