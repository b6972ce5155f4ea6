package app.ui

import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment

/**
 * Kind 0 refreshes the import entry. Any other kind refreshes the word magnet list.
 */
internal suspend fun runImportWordsRefresh(kind: Int, fragment: ImportWordsFragment) {
        if (kind == 0) {
            fragment.viewModel.repository.zalsaRioImportDao.refreshZalsaRioImport(fragment.viewModel.zalsaRioImport)
        } else {
            fragment.viewModel.repository.categoryDao.refreshZalsaRioList(fragment.viewModel.zalsaRioList)
        }
}
