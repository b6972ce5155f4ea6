/*
 * Refreshes settings from a word-magnet import and its category info through the shared
 * SettingsRepository instance. ImportWordsPrefetchCoroutine wraps the call as a suspend function
 * and discards its continuation argument.
 */
package app.ui

import app.magnet.sync.SettingsRepository
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport

internal suspend fun runImportWordsPrefetch(
    magnetEntity: WordMagnetImport,
    stateEntity: CategoryInfo
) {
    // The safe call makes this a no-op while SettingsRepository.instance is null.
    SettingsRepository.instance?.refreshSettings(magnetEntity, stateEntity)
}

/** runImportWordsPrefetch as the Java code starts it: ImportWordsPrefetchCoroutine(import, list, null). */
class ImportWordsPrefetchCoroutine(
    private val magnetEntity: WordMagnetImport,
    private val stateEntity: CategoryInfo,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs the refresh in the invoking coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runImportWordsPrefetch(magnetEntity, stateEntity)
}
