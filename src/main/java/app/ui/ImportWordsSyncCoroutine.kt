package app.ui

import androidx.room.withTransaction
import app.magnet.sync.SettingsRepository
import app.model.CategoryInfo
import app.model.WordMagnetImport

internal suspend fun runImportWordsSync(
    magnetEntity: WordMagnetImport,
    stateEntity: CategoryInfo
) {
    // Does nothing when no SettingsRepository instance exists. Otherwise the state is saved with
    // false in one transaction.
    SettingsRepository.instance?.let { repository ->
        repository.database.withTransaction {
            repository.saveMagnetState(
                false,
                stateEntity,
                magnetEntity
            )
        }
    }
}
