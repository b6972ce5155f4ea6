/*
 * Saves the view model's list and import together inside one Room transaction. After the commit,
 * it runs ImportSnackbarCoroutine on the main thread with the given name and flag, so the snackbar
 * follows the write.
 */
package app.ui

import androidx.room.withTransaction
import app.magnet.sync.saveMagnetState
import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

internal suspend fun runImportWordsSave(
    fragment: ImportWordsFragment,
    name: String,
    flag: Boolean
) {
        // Passing true as the first saveMagnetState argument separates this path from the sync
        // path, which passes false.
        fragment.viewModel.repository.database.withTransaction {
            fragment.viewModel.repository.saveMagnetState(
                true,
                fragment.viewModel.zalsaRioList,
                fragment.viewModel.zalsaRioImport
            )
        }
        // The cast lets the snackbar object run as a suspend lambda in this main-thread scope.
        withContext(Dispatchers.Main) {
            (ImportSnackbarCoroutine(fragment, null, name, flag) as suspend CoroutineScope.() -> Unit)(this)
        }
}

/** runImportWordsSave as the import screen starts it: ImportWordsSaveCoroutine(fragment, null, message, showMessage). */
class ImportWordsSaveCoroutine(
    private val fragment: ImportWordsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val message: String,
    private val showMessage: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * message becomes name and showMessage becomes flag, and the continuation is dropped.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runImportWordsSave(fragment, message, showMessage)
}
