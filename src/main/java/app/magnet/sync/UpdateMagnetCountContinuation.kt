package app.magnet.sync

import model.CategoryInfo

suspend fun SettingsRepository.updateMagnetCount(
    diff: Int,
    category: CategoryInfo,
    newWords: ArrayList<Long>
) {
    //Adjust the list count if there have been any changes
    if (diff != 0) {
        category.count += diff
        listDao.insertZalsaRioList(category)
    }

    // Word magnets are updated even when diff is zero.
    entryDao.updateWordMagnets(newWords)
}
