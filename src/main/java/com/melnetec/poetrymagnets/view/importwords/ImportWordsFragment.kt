/*
 * Lets the user type or paste words into a word list: a new list, with a title field, or an
 * existing one, depending on the isNewList navigation argument. Most work runs in coroutine
 * objects started through launchInViewScope and given this fragment. The view model's word list
 * status, together with whether the inputs are empty, picks what the back and delete actions do:
 * load, save, confirm deletion or pop. binding is assigned in onCreateView, and each method that
 * reads it asserts it with !!, so calling one without a view throws.
 */
package com.melnetec.poetrymagnets.view.importwords

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuProvider
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import callbacks.DialogClickListener
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.activity.MainActivity
import com.melnetec.poetrymagnets.view.wordlistcommon.WordListFragment
import com.bumptech.glide.Utils
import app.ui.binding.EditorDialogBinding
import app.ui.ImportWordsFragmentArgs
import app.ui.ImportWordsLoadCoroutine
import app.ui.ImportWordsRefreshCoroutine
import app.ui.ImportWordsSaveCoroutine
import app.ui.ImportWordsViewCoroutine
import app.ui.ZalsaRioViewModel
import app.ui.UpgradePromptCoroutine
import app.ui.SecondaryPromptCoroutine
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import kotlinx.coroutines.CoroutineScope
import app.magnets.AppPrefs
import text.PunctuationTrimmer as TextUtil
import app.wordlist.WordListViewModel

/**
 * Added as its own MenuProvider in onViewCreated, so menu creation and item handling live here.
 */
class ImportWordsFragment : WordListFragment<EditorDialogBinding>(), MenuProvider {

    /**
     * viewModels() scopes the model to this fragment, so the import survives configuration
     * changes. The JvmName keeps this getter's JVM signature from clashing with the getViewModel()
     * override.
     */
    @get:JvmName("getViewModel2") val viewModel: ZalsaRioViewModel by viewModels()
    /**
     * isNewList decides whether the title field is shown.
     */
    val preferences: ImportWordsFragmentArgs by navArgs()
    lateinit var defaultListTitle: String
    private val padding = Utils.dpToPx(16)

    override fun getViewModel(): ZalsaRioViewModel = viewModel

    override fun onSelectionReset() {
        findNavController().popBackStack()
    }

    override fun applyWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        // The union takes the largest inset on each side. For example, a 300 px keyboard with 16
        // dp = 48 px at density 3 gives 348 px of bottom padding.
        val insets = insets.getInsets(
            MainActivity.INSET_TYPES or WindowInsetsCompat.Type.ime()
        )
        val binding = binding!!
        // Top padding keeps its current value; only the left, right and bottom padding follow the
        // insets.
        binding.root.setPadding(
            insets.left + padding,
            binding.root.paddingTop,
            insets.right + padding,
            insets.bottom + padding
        )
        // CONSUMED stops these insets from being dispatched to child views.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The binding must exist before onBindingCreated runs.
        binding = EditorDialogBinding.inflate(layoutInflater, viewGroup, false)
        onBindingCreated()
        val binding = binding!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val analytics = Analytics.getInstance()
        val bundle = Bundle()
        bundle.putString("screen_class", "ImportWordsFragment")
        analytics.logEvent("screen_view", bundle)
        defaultListTitle = getString(R.string.name_word_magnet_import_words)
        showInfoIfFirstTime()
        addMenuProvider(this)
        val binding = binding!!
        binding.titleInput.visibility =
            if (preferences.isNewList) View.VISIBLE else View.GONE
        // With no title field, the body's top margin is set to 0, so no gap is left where the
        // title would be.
        if (binding.titleInput.visibility != View.VISIBLE) {
            binding.bodyInput.layoutParams =
                (binding.bodyInput.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                }
        }
        launchInViewScope(ImportWordsViewCoroutine(this, null))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(2131623936, menu)
    }

    override fun onPrepareMenu(menu: Menu) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        // Each handled item returns true; an unknown id returns false, so the activity or other
        // providers can handle it.
        when (id) {
            android.R.id.home -> onBackClicked()

            R.id.action_file_info -> {
                Analytics.getInstance().logEvent(
                    "import_words_view_info",
                    null
                )
                showInfoDialog()
            }

            R.id.action_delete -> {
                Analytics.getInstance().logEvent(
                    "import_words_delete",
                    null
                )
                importWords()
            }

            R.id.action_settings -> {
                Analytics.getInstance().logEvent(
                    "import_words_settings",
                    null
                )
                // The dialog goes on childFragmentManager, so it belongs to this fragment. A
                // fragment that has not been shown has a null tag.
                val fragment = ImportSettingsDialogFragment()
                fragment.show(childFragmentManager, fragment.tag)
            }

            else -> return false
        }
        return true
    }

    fun onBackClicked() {
        val binding = binding!!
        // && binds tighter than ||. importWords runs when an import is pending and both fields are
        // empty, or when none is pending and the body is empty. Otherwise the screen is popped;
        // for example, a pending import with only a title typed pops back.
        if (hasPendingImport() && areFieldsEmpty() || !hasPendingImport() &&
            binding.bodyInput.text.isEmpty()
        ) {
            importWords()
        } else {
            findNavController().popBackStack()
        }
    }

    fun hasPendingImport(): Boolean {
        // Status 1 counts as pending; any other status does not.
        return viewModel.getWordList().status == 1
    }

    fun setFileName(trimmedFilename: String) {
        // Only a changed text is stored and refreshed, so repeating the same string starts no
        // coroutine.
        if (viewModel.getImportedFile().text != trimmedFilename) {
            val imported = viewModel.getImportedFile()
            imported.text = trimmedFilename
            launchInViewScope(ImportWordsRefreshCoroutine(this, null, 0))
        }
    }

    fun areFieldsEmpty(): Boolean {
        val binding = binding!!
        return binding.bodyInput.text.isEmpty() && binding.titleInput.text.isEmpty()
    }

    fun importWords() {
        // Read once here and passed to whichever load or save coroutine starts.
        val isActive = isFragmentActive()
        val binding = binding!!
        // There are four outcomes. Pending with both fields empty starts load code 0. Not pending
        // with an empty body starts load code 1. Pending with some text asks to confirm deletion
        // of the list. Anything else saves, with a message built from the title passed through
        // truncate with 25.
        if (hasPendingImport() && areFieldsEmpty()) {
            launchInViewScope(ImportWordsLoadCoroutine(this, isActive, null, 0))
        } else {
            if (!hasPendingImport() && binding.bodyInput.text.isEmpty()) {
                launchInViewScope(ImportWordsLoadCoroutine(this, isActive, null, 1))
                return
            }
            if (hasPendingImport()) {
                confirmDeleteWordList(viewModel.getWordList())
            } else {
                val message = getString(2131951735, TextUtil.truncate(viewModel.getWordList().title, 25))
                launchInViewScope(ImportWordsSaveCoroutine(this, null, message, isActive))
            }
        }
    }

    fun showInfoDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.description_import_words))
        builder.setMessage(context?.let {
            it.getText(
                2131951800
            )
        })
        builder.setPositiveButton(getString(R.string.action_close), DialogClickListener(1))
        builder.show()
    }

    fun showInfoIfFirstTime() {
        // The flag defaults to false and is written only after the dialog is shown, and only while
        // the fragment is active, so a missed first visit shows it next time.
        if (isFragmentActive() && !AppPrefs.getPrefs().getBoolean(
                "hasSeenImportWordsInfo", false
            )
        ) {
            showInfoDialog()
            with(AppPrefs.getPrefs().edit()) {
                putBoolean("hasSeenImportWordsInfo", true)
                // apply() writes to disk asynchronously, but the in-memory value changes at once,
                // so a later check in the same process already reads true.
                apply()
            }
        }
    }

    /** Once the views exist: the window makes room for the keyboard. */
    private fun onBindingCreated() = adjustInputForResize()

    /** Added to its activity and not on its way out. */
    fun isFragmentActive(): Boolean = isAdded && !isRemoving

    /**
     * Reached from importWords when an import is pending and some text is entered.
     */
    fun confirmDeleteWordList(wordList: CategoryInfo) = showDeleteConfirmation(wordList)

    /** Typing, pasting or leaving the words field stores the import's text (when it changed). */
    fun onZalsaRioImportTextChanged(text: String) = setFileName(text)

    /**
     * Has the same effect as onZalsaRioImportTextChanged.
     */
    fun parseImportText(text: String) = setFileName(text)

    /**
     * A public way to start a block in the same scope that launchInViewScope uses.
     */
    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) = launchInViewScope(block)

    /** A new list given up empty: it is gone; back to the word lists (with a message if showMessage). */
    @Suppress("UNCHECKED_CAST")
    fun updatePrompt(showMessage: Boolean) =
        launchInViewScope(UpgradePromptCoroutine(showMessage, this, null) as suspend CoroutineScope.() -> Unit)

    /** An import into a list given up empty: back to the list (with a message if showMessage). */
    @Suppress("UNCHECKED_CAST")
    fun secondaryImportPrompt(showMessage: Boolean) =
        launchInViewScope(SecondaryPromptCoroutine(showMessage, this, null) as suspend CoroutineScope.() -> Unit)

    /** The inputs were enabled or disabled: the menu follows. */
    fun updateViews() = requireActivity().invalidateOptionsMenu()

    /** The upgrade offered during an import was declined: the import screen stays as it is. */
    fun onUpgradeDeclined() {}
}
