/*
 * Saves category info and a word-magnet import in one transaction through the shared
 * SettingsRepository. It calls saveMagnetState with false, unlike the save path on the import
 * screen. ImportWordsSyncCoroutine wraps this call for its callers.
 */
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
    // When there is no repository instance, nothing is written and the function returns normally.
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

/** runImportWordsSync as the Java code starts it: ImportWordsSyncCoroutine(import, list, null). */
class ImportWordsSyncCoroutine(
    private val magnetEntity: WordMagnetImport,
    private val stateEntity: CategoryInfo,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope and the continuation are both unused.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runImportWordsSync(magnetEntity, stateEntity)
}
