package app.magnet.sync

import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport
import app.zalsario.dao.insertZalsaRioList

suspend fun SettingsRepository.insertMagnetId(magnetEntity: WordMagnetImport, category: CategoryInfo
): Long {
//    Insert entry id and update word magnet list category
    val entryId  = pageDao.insertZalsaRioImport(magnetEntity)
    category.zalsaRioImportId = entryId
    // State 1 is kept; any other state becomes 2 once an import entry id is linked.
    if (category.status != 1){
        category.status = 2
    }
    //Insert category to persist changes to states/ids
    category.zalsaRioImportId = entryId
    listDao.insertZalsaRioList(category)
    return entryId
}
