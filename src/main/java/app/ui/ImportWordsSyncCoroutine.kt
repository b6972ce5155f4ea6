package app.ui

import androidx.room.withTransaction
import app.magnet.sync.SettingsRepository
import app.magnet.sync.saveMagnetState
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport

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
