/*
 * Runs one of two settings steps for the import screen, chosen by kind, and then calls a prompt on
 * the fragment from the main thread. ImportWordsLoadCoroutine adapts its constructor arguments
 * into a suspend function of CoroutineScope and ignores the continuation argument. Its showMessage
 * is what runWordsLoad receives as skipDuplicates.
 */
package app.ui

import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runImportWordsLoad(
    kind: Int,
    fragment: ImportWordsFragment,
    skipDuplicates: Boolean
) {
        // With kind 0, only the list is updated before updatePrompt. Any other value refreshes
        // settings from both the import and the list, then calls secondaryImportPrompt.
        if (kind == 0) {
            fragment.viewModel.repository.updateSetting(fragment.viewModel.zalsaRioList)
            withContext(Dispatchers.Main) {
                fragment.updatePrompt(skipDuplicates)
            }
        } else {
            fragment.viewModel.repository.refreshSettings(
                fragment.viewModel.zalsaRioImport,
                fragment.viewModel.zalsaRioList
            )
            withContext(Dispatchers.Main) {
                fragment.secondaryImportPrompt(skipDuplicates)
            }
        }
}

/** runImportWordsLoad as the import screen starts it: ImportWordsLoadCoroutine(fragment, showMessage, null, kind). */
class ImportWordsLoadCoroutine(
    private val fragment: ImportWordsFragment,
    private val showMessage: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, so the work runs in whatever coroutine invokes this object.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runImportWordsLoad(kind, fragment, showMessage)
}
