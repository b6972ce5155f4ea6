/*
 * Links a category to an import or clears that link, writing the category first and then the
 * import, whose isDeleted flag follows clearState.
 */
package app.magnet.sync

import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport
import app.zalsario.dao.insertZalsaRioList
import app.zalsario.dao.updateZalsaRioImport

suspend fun SettingsRepository.saveMagnetState(
    clearState: Boolean,
    magnetInfo: CategoryInfo,
    magnetImport: WordMagnetImport,

    ) {

    // When true, the id becomes null, the status 0, and the import is marked deleted; when false,
    // the id is the import's and the status 2.
    if (clearState) {
        magnetInfo.zalsaRioImportId = null
        magnetInfo.status = 0
    } else {
        magnetInfo.zalsaRioImportId = magnetImport.id
        magnetInfo.status = 2
    }
    listDao.insertZalsaRioList(magnetInfo)
    magnetImport.isDeleted = clearState
    pageDao.updateZalsaRioImport(magnetImport)

}
