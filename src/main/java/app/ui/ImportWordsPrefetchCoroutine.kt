package app.ui

import app.magnet.sync.SettingsRepository
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport

internal suspend fun runImportWordsPrefetch(
    magnetEntity: WordMagnetImport,
    stateEntity: CategoryInfo
) {
    // Skipped silently while SettingsRepository has no instance.
    SettingsRepository.instance?.refreshSettings(magnetEntity, stateEntity)
}
