package app.magnet.sync

import model.CategoryInfo
import model.WordMagnetImport

suspend fun SettingsRepository.insertMagnetId(magnetEntity: WordMagnetImport, category: CategoryInfo
): Long {
//    Insert entry id and update word magnet list category
    val entryId  = pageDao.insertZalsaRioImport(magnetEntity)
    category.entryId = entryId
    // State 1 is kept; any other state becomes 2 once an import entry id is linked.
    if (category.state != 1){
        category.state = 2
    }
    //Insert category to persist changes to states/ids
    category.entryId = entryId
    listDao.insertZalsaRioList(category)
    return entryId
}
