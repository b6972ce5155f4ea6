package app.ui

import app.magnet.sync.SettingsRepository
import app.model.CategoryInfo
import app.model.WordMagnetImport

internal suspend fun runImportWordsPrefetch(
    magnetEntity: WordMagnetImport,
    stateEntity: CategoryInfo
) {
    // Skipped silently while SettingsRepository has no instance.
    SettingsRepository.instance?.refreshSettings(magnetEntity, stateEntity)
}
