package app.wordlist.detail

import androidx.room.util.performSuspending
import app.magnet.sync.SettingsRepository
import com.melnetec.poetrymagnets.data.entity.Word
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Removes words for good once their deletion can no longer be undone (the "words deleted"
 * snackbar went away without undo); they were stored marked deleted until then.
 */
class DeleteWordsCoroutine(
    private val words: List<Word>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = SettingsRepository.instance?.entryDao ?: return
        performSuspending(dao.__db, false, true) { connection ->
            dao.__deleteAdapterOfZalsaRio.w(connection, words)
        }
    }
}
