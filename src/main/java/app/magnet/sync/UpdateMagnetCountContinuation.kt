/*
 * Changes a category's word count by diff, storing the category only when diff is non-zero, and
 * then always updates the given words.
 */
package app.magnet.sync

import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.Word
import app.zalsario.dao.insertZalsaRioList
import app.zalsario.dao.updateWordMagnets

suspend fun SettingsRepository.updateMagnetCount(
    diff: Int,
    category: CategoryInfo,
    newWords: ArrayList<Word>
) {
    //Adjust the list count if there have been any changes
    if (diff != 0) {
        // diff may be negative, e.g. a count of 10 with diff -3 becomes 7.
        category.wordCount += diff
        listDao.insertZalsaRioList(category)
    }

    entryDao.updateWordMagnets(newWords)
}
