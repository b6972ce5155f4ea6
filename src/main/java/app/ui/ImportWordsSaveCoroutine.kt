package app.ui

import androidx.room.withTransaction
import app.magnet.sync.saveMagnetState
import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runImportWordsSave(
    fragment: ImportWordsFragment,
    name: String,
    flag: Boolean
) {
        // Saving inside one Room transaction writes the list and import state together or not at
        // all.
        fragment.viewModel.repository.database.withTransaction {
            fragment.viewModel.repository.saveMagnetState(
                true,
                fragment.viewModel.zalsaRioList,
                fragment.viewModel.zalsaRioImport
            )
        }
        // The snackbar is built and shown on Main only after the transaction commits. The !!
        // throws if no action snackbar is returned.
        withContext(Dispatchers.Main) {
            fragment.snackbar(
                name,
                fragment.snackbarWithAction(
                    name,
                    flag,
                    fragment.viewModel.zalsaRioImport.listId
                )!!
            )
        }
}
