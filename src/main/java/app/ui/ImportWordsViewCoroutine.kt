package app.ui

import android.text.Selection
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.U_2
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.fragment.findNavController
import androidx.room.withTransaction
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment
import app.magnet.sync.insertMagnetId

internal suspend fun runImportWordsView(fragment: ImportWordsFragment) {
    val prefs = fragment.preferences
    // An id of 0 means no list was passed, so the stored list id is used instead.
    if (fragment.viewModel.wordListId == 0L) {
        fragment.viewModel.wordListId = prefs.zalsaRioListId
    }
    fragment.viewModel.importWordList(fragment.defaultListTitle)
    fragment.viewModel.fetchZalsaRioList()
    if (fragment.viewModel.zalsaRioList.zalsaRioImportId == null) {
        // No import entry for this list yet: store an empty one
        val magnetImport = WordMagnetImport(0L, "", fragment.viewModel.wordListId, false)
        // The insert runs in a transaction so the new import and the list change land together.
        // fetchZalsaRioImport below relies on this entry existing.
        fragment.viewModel.repository.database.withTransaction {
            fragment.viewModel.repository.insertMagnetId(
                magnetImport,
                fragment.viewModel.zalsaRioList
            )
        }
    }
    fragment.viewModel.fetchZalsaRioImport()
    // Records the resolved list id as the destination's default zalsaRioListId argument.
    fragment.findNavController().currentDestination?.addArgument(
        "zalsaRioListId",
        NavArgument.Builder()
            .setType(NavType.LongType)
            .setDefaultValue(fragment.viewModel.wordListId)
            .build()
    )
    fragment.binding!!.bodyInput.setText(fragment.viewModel.zalsaRioImport.text)
    // Puts the cursor after the restored import text.
    Selection.setSelection(
        fragment.binding!!.bodyInput.text,
        fragment.binding!!.bodyInput.text.length
    )

        fragment.binding!!.bodyInput.doAfterTextChanged {
            fragment.onZalsaRioImportTextChanged(it.toString())
        }
        fragment.binding!!.bodyInput.onFocusChangeListener =
            ImportWordsFocusListener(
                fragment, 0
            )
        // A list still carrying the default title leaves the title field empty.
        if (fragment.viewModel.zalsaRioList.title != fragment.defaultListTitle)
            fragment.binding!!.titleInput.setText(fragment.viewModel.zalsaRioList.title)
        fragment.binding!!.titleInput.onFocusChangeListener =
            ImportWordsFocusListener(
                fragment, 1
            )
        // List type 1 shows the title field and the import-list toolbar title. Other types hide the
        // title field and show the list title with the schedule subtitle.
        if (fragment.viewModel.zalsaRioList.status == 1) {
            fragment.setToolbarTitles(fragment.getString(R.string.menu_import_words_list), null)
            fragment.binding!!.titleInput.visibility = View.VISIBLE
        } else {
            fragment.setToolbarTitles(
                fragment.viewModel.zalsaRioList.title,
                fragment.getString(R.string.menu_schedule)
            )
            fragment.binding!!.titleInput.visibility = View.GONE
        }

        fragment.setHasOptionsMenu(true)

        fragment.binding!!.cancelButton.setOnClickListener(ImportWordsClickListener(fragment, 0))
        fragment.binding!!.saveButton.setOnClickListener(ImportWordsClickListener(fragment, 1))
        // The back-press callback is bound to the view lifecycle, so it is removed when the view
        // is destroyed.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(
            fragment.viewLifecycleOwner,
            U_2(fragment)
        )
    }

/** runImportWordsView as the import screen starts it: ImportWordsViewCoroutine(fragment, null). */
class ImportWordsViewCoroutine(
    private val fragment: ImportWordsFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runImportWordsView(fragment)
}
