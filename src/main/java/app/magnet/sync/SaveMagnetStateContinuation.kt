package app.magnet.sync

import model.CategoryInfo
import model.WordMagnetImport

suspend fun SettingsRepository.saveMagnetState(
    clearState: Boolean,
    magnetInfo: CategoryInfo,
    magnetImport: WordMagnetImport,

    ) {

    // Clearing unlinks the import with state 0; otherwise it links magnetImport.id with state 2.
    // resetFlag mirrors clearState.
    if (clearState) {
        magnetInfo.entryId = null
        magnetInfo.state = 0
    } else {
        magnetInfo.entryId = magnetImport.id
        magnetInfo.state = 2
    }
    listDao.insertZalsaRioList(magnetInfo)
    magnetImport.resetFlag = clearState
    pageDao.updateZalsaRioImport(magnetImport)

}
