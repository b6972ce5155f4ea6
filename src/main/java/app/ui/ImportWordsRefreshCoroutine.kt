/*
 * Writes one of the view model's two entities back through a DAO, chosen by kind.
 * ImportWordsRefreshCoroutine passes its fragment and kind into that call and ignores its
 * continuation argument.
 */
package app.ui

import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment
import app.zalsario.dao.insertZalsaRioList
import app.zalsario.dao.updateZalsaRioImport

internal suspend fun runImportWordsRefresh(kind: Int, fragment: ImportWordsFragment) {
        // With kind 0, the import is updated through pageDao. Any other value inserts the list
        // through listDao.
        if (kind == 0) {
            fragment.viewModel.repository.pageDao.updateZalsaRioImport(fragment.viewModel.zalsaRioImport)
        } else {
            fragment.viewModel.repository.listDao.insertZalsaRioList(fragment.viewModel.zalsaRioList)
        }
}

/** runImportWordsRefresh as the import screen starts it: ImportWordsRefreshCoroutine(fragment, null, kind). */
class ImportWordsRefreshCoroutine(
    private val fragment: ImportWordsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope parameter is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runImportWordsRefresh(kind, fragment)
}
