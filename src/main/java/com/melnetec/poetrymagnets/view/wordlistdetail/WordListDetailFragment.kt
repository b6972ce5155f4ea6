/*
 * Shows the words of one word list in a fast-scroll RecyclerView and runs a selection mode through
 * the main activity's actionModeUtil. onViewCreated writes the list id from the navigation
 * arguments into the view model, builds WordsAdapter, and then observes selectedListState,
 * selectedCount and selectionStateChanges. As a result, the subtitle, the selection flag and
 * needsReload follow each list update. Menu inflation and item handling both branch on whether
 * action mode is active, so the same share id shares either the selection or the whole list. The
 * fragment registers itself as a destination listener in onViewCreated and removes itself in
 * onDestroyView.
 */
package com.melnetec.poetrymagnets.view.wordlistdetail

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.preferences.protobuf.j0_2
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.activity.MainActivity
import com.melnetec.poetrymagnets.view.wordlistcommon.WordListFragment
import com.google.android.material.button.MaterialButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import config.AppConfig
import app.ui.binding.FastScrollListBinding
import com.melnetec.poetrymagnets.data.entity.Word
import app.wordlist.detail.ImportPreviewAction as ArgsLoader
import app.wordlist.detail.WordListDetailFragmentArgs
import app.wordlist.detail.WordListDetailViewModel
import app.wordlist.detail.WordListDetailCallbacks
import androidx.lifecycle.MutableLiveData
import recycler.WordsAdapter
import app.magnets.WordSorting
import tasks.DeleteWordsCoroutine
import menu.MenuItemHelper
import util.ErrorUtils

/**
 * Fragment for word list detail.
 */
class WordListDetailFragment : WordListFragment<FastScrollListBinding>(),
    RecyclerViewFastScroller.HandleStateListener, NavController.OnDestinationChangedListener,
    MenuProvider {

    /**
     * Assigned only in onViewCreated; the select-all branch calls notifyDataSetChanged on it, so a
     * menu click before view creation would throw UninitializedPropertyAccessException.
     */
    lateinit var wordsAdapter: WordsAdapter

    /**
     * Set to true by onListsChanged and cleared on every selectedListState emission, right after
     * the subtitle is refreshed.
     */
    @JvmField var needsReload: Boolean = false
    override fun onListsChanged() {
        needsReload = true
    }

    @JvmField var argsLoader: ArgsLoader? = null
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getViewModel()
     * override further down, which returns this same fragment-scoped instance.
     */
    @get:JvmName("getDetailViewModel") val viewModel: WordListDetailViewModel by viewModels()


    /**
     * Resetting the selection leaves this screen by navigating up instead of just clearing state.
     */
    override fun onSelectionReset() {
        findNavController().navigateUp()
    }
    /**
     * Shows the error toast and does nothing else when no list is selected or the word list is
     * empty; otherwise it hands the list, words and callback to DeleteWordsCoroutine through
     * launchInViewScope.
     */
    private fun deleteSelectedWords(words: List<Word>, callback: () -> Unit) {
        val wordList = viewModel.selectedList
        if (wordList == null || words.isEmpty()) {
            makeToastFromResource(R.string.toast_error).show()
            return
        }
        val routine = DeleteWordsCoroutine(this, wordList, words, callback)
        launchInViewScope(routine)
    }
    /**
     * The flag is 1 when either selectedWords or selectedLetters has entries and 0 otherwise; for
     * example, one selected letter with no selected words gives 1.
     */
    fun updateActionState() {
        val enabled = !viewModel.selectedWords.isEmpty() || !viewModel.selectedLetters.isEmpty()
        mainActivity.actionModeUtil.selectionState.value = if (enabled) 1 else 0
    }
    /**
     * The count argument is null when no list is selected, and the formatted subtitle is null
     * while detached, so setToolbarTitles receives nulls in those cases.
     */
    fun updateSubtitle() {
        val context = context
        val num: String?
        num = if (context != null) j0_2.y(
            context,
            R.plurals.word_count_format,
            viewModel.selectedList?.wordCount
        ) else null
        setToolbarTitles(viewModel.selectedList?.title, num)
    }

    /**
     * Returns true for every id it handles, even when only the unlock prompt is shown, and false
     * for anything else so other menu providers can take it.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        if (mainActivity.actionModeUtil.isActionModeActive()) {
            val itemId = item.itemId
            if (itemId == R.id.action_delete_words) {
                Analytics.getInstance().logEvent("word_list_detail_delete_words", null)
                // Passes the current selectedWords; if nothing is selected, deleteSelectedWords
                // shows the error toast.
                deleteSelectedWords(viewModel.selectedWords) { }
                return true
            } else if (itemId == R.id.action_select_all) {
                Analytics.getInstance().logEvent("word_list_detail_select_all_words", null)
                // Select-all copies the loaded words (or starts an empty list), marks every letter
                // key from letterCounts, and posts the list's wordCount as the selected count; the
                // full adapter refresh is needed because selection changes every row.
                val pack = viewModel.selectedListState.value
                viewModel.selectedWords =
                    if (pack != null) f6.j_2.v0(pack.words) else ArrayList()
                val selectedLetters = viewModel.selectedLetters
                selectedLetters.clear()
                selectedLetters.addAll(viewModel.letterCounts.keys)
                val actionModeUtil = mainActivity.actionModeUtil
                val wordList = viewModel.selectedList
                // postValue delivers asynchronously, so the selectedCount observer registered in
                // onViewCreated sees the new count on a later main-thread pass.
                actionModeUtil.selectedCount.postValue(if (wordList != null) wordList.wordCount else 0)
                wordsAdapter.notifyDataSetChanged()
                return true
            } else if (itemId == R.id.action_share) {
                // Sharing only goes ahead while shouldHandleBack() is true; otherwise the unlock
                // prompt replaces it.
                if (shouldHandleBack()) {
                    Analytics.getInstance().logEvent("word_list_detail_share_selected", null)
                    ErrorUtils.shareWords(
                        this, viewModel.selectedWords, "Send selected words to"
                    )
                } else {
                    showUnlockPrompt()
                }
                return true
            }
        } else {
            val itemId = item.itemId
            if (itemId == R.id.action_rename) {
                Analytics.getInstance().logEvent("word_list_detail_rename", null)
                showRenameDialog(viewModel.selectedList)
                return true
            } else if (itemId == R.id.action_delete) {
                Analytics.getInstance().logEvent("word_list_detail_delete", null)
                showDeleteConfirmation(viewModel.selectedList)
                return true
            } else if (itemId == R.id.action_share) {
                if (shouldHandleBack()) {
                    Analytics.getInstance().logEvent("word_list_detail_share", null)
                    // Before the first list state arrives, an empty word list is shared together
                    // with the selected list.
                    val pack = viewModel.selectedListState.value
                    ErrorUtils.shareWordList(
                        this, if (pack != null) pack.words else emptyList(),
                        viewModel.selectedList
                    )
                } else {
                    showUnlockPrompt()
                }
                return true
            }
        }
        return false
    }

    override fun onPrepareMenu(menu: Menu) {}
    /**
     * Action mode gets the selection menu. Otherwise the list menu is used, with select-none
     * always hidden, unlock shown only while shouldHandleBack() is false, and activate shown only
     * while AppConfig reports the status as inactive.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        if (mainActivity.actionModeUtil.isActionModeActive()) {
            menuInflater.inflate(R.menu.action_word_list_detail_selection, menu)
        } else {
            menuInflater.inflate(R.menu.action_word_list_detail, menu)
            menu.findItem(R.id.action_select_none).setVisible(false)
            menu.findItem(R.id.action_unlock).setVisible(!shouldHandleBack())
            menu.findItem(R.id.action_activate).setVisible(!AppConfig.status.isActive())
        }
        // Applied in both modes with the same flag that gates sharing in onMenuItemSelected.
        MenuItemHelper.updateItem(this, menu.findItem(R.id.action_share), !shouldHandleBack())
    }

    override fun onMenuClosed(menu: Menu) {}
    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination,
        arguments: Bundle?
    ) {
        val id = destination.id
        // Runs on every destination change while registered. Leaving this screen ends the selection
        // mode and puts the FAB back to the attachment icon, the background colour and a start-gravity icon for other
        // screens.
        if (id != R.id.wordListDetailFragment) {
            val mainActivity = mainActivity
            mainActivity.actionModeUtil.selectionState.value = 0
            mainActivity.extendedFab.setIconResource(R.drawable.ic_attachment)
            mainActivity.extendedFab.setBackgroundColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.bgColor
                )
            )
            mainActivity.extendedFab.setIconGravity(MaterialButton.ICON_GRAVITY_START)
        }
    }

    /**
     * When the IME is hidden, the padding reserves room for the extended FAB. For example, with
     * the IME at 0, a system bottom inset of 48 and a FAB height of 160, the else branch pads the
     * list by 160 + 48 = 208; with an IME of 800, the FAB height drops to 0 and the padding
     * becomes 800. Returning CONSUMED keeps these insets from being applied again further down.
     */
    protected override fun applyWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(MainActivity.INSET_TYPES)
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val imeVisible = imeInsets.bottom > 0
        // While the keyboard is up, the FAB height is ignored.
        val fabHeight = if (imeVisible) 0 else mainActivity.extendedFabTotalHeight
        val missingInsetRecyclerIme = MainActivity.cachedFlag == false
        val listPaddingBottom = imeInsets.bottom
        if (missingInsetRecyclerIme) {
            // Margin the scroller by the system bar inset while the ime is hidden, and pad the RecyclerView by the ime inset
            val params = binding!!.root.getLayoutParams() as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                if (imeVisible) 0 else systemInsets.bottom
            )
            binding!!.root.setLayoutParams(params)
            binding!!.recycler.setPadding(
                binding!!.recycler.getPaddingLeft(),
                binding!!.recycler.getPaddingTop(),
                binding!!.recycler.getPaddingRight(),
                listPaddingBottom + fabHeight
            )
        } else {
            binding!!.recycler.setPadding(
                binding!!.recycler.getPaddingLeft(),
                binding!!.recycler.getPaddingTop(),
                binding!!.recycler.getPaddingRight(),
                fabHeight + maxOf(imeInsets.bottom, systemInsets.bottom)
            )
        }
        // Pad scroller horizontally by the system insets
        binding!!.root.setPadding(
            systemInsets.left, binding!!.root.getPaddingTop(),
            systemInsets.right, binding!!.root.getPaddingBottom()
        )
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * The view is inflated with attachToRoot false so the fragment manager can attach it; the
     * binding is stored before adjustInputForResize runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.list_fast_scroll, container, false)
        binding = FastScrollListBinding.bind(root)
        adjustInputForResize()
        return binding!!.root
    }

    override fun onDestroyView() {
        // Removes the listener added at the end of onViewCreated; without this, the controller
        // would keep calling onDestinationChanged after the view is destroyed.
        findNavController().removeOnDestinationChangedListener(this)
        super.onDestroyView()
    }

    /**
     * The FAB is hidden while the fast-scroll handle is held and shown again on release.
     */
    override fun onEngaged() {
        mainActivity.extendedFab.visibility = View.GONE
    }

    override fun onReleased() {
        mainActivity.extendedFab.visibility = View.VISIBLE
    }

    override fun onDragged(offset: Float, position: Int) {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.getInstance().logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "WordListDetailFragment")
            }
        )
        addMenuProvider(this)

        // Get the single word list to display
        val args by navArgs<WordListDetailFragmentArgs>()
        (viewModel.wordCountSource.value as MutableLiveData<Long>).value = args.zalsaRioListId
        val context = requireContext()
        // The adapter receives the selection predicate, so each row asks isItemSelected when it is
        // bound.
        wordsAdapter = WordsAdapter(
            context, this, this
        ) { t: Word -> isItemSelected(t) }
        binding!!.recycler.setAdapter(wordsAdapter)
        // A fixed size, a view cache of ten and no item animator let full refreshes such as
        // select-all redraw rows without change animations.
        binding!!.recycler.setHasFixedSize(true)
        binding!!.recycler.setItemViewCacheSize(10)
        binding!!.recycler.setItemAnimator(null)
        binding!!.root.setHandleStateListener(this)

        // Observe the selected list and the selection state
        viewModel.selectedListState.observe(viewLifecycleOwner) { WordListDetailCallbacks(this, 0).invoke(it) }
        // Uses callback kind 1 for selected-count updates, while kind 0 handles list-state
        // updates.
        mainActivity.actionModeUtil.selectedCount.observe(viewLifecycleOwner) { WordListDetailCallbacks(this, 1).invoke(it) }
        viewModel.selectedListState.observe(getViewLifecycleOwner()) {
            updateSubtitle()
            needsReload = false
        }
        mainActivity.actionModeUtil.selectionStateChanges.observe(viewLifecycleOwner) {
            updateActionState()
        }
        // Registered last, once the binding and observers exist that the destination callback
        // relies on.
        findNavController().addOnDestinationChangedListener(this)
    }

    override fun getViewModel(): WordListDetailViewModel = viewModel

    /** A letter row is selected while its letter is among the selected letters. */
    fun isItemSelected(row: Word): Boolean = viewModel.selectedLetters.contains(row.word)

    /** The detail's unlock prompt: its message styled, its button logged as from this screen. */
    override fun unlockPromptCallback(kind: Int) = WordListDetailCallbacks(this, kind)

    /**
     * filterByLetter keeps the words whose first character compares equal to letter under
     * WordSorting.collator, so matching follows the collator's equality rules rather than exact
     * character equality. An empty word yields an empty string from take(1) instead of throwing,
     * and an empty input list returns an empty list.
     */
    companion object {
        @JvmStatic
        fun filterByLetter(letter: String, list: ArrayList<Word>): ArrayList<Word> {
            val filteredList: ArrayList<Word> = ArrayList()
            for (word in list) {
                val firstLetter = word.word.take(1)
                if (WordSorting.collator.compare(letter, firstLetter) == 0) {
                    filteredList.add(word)
                }
            }
            return filteredList
        }
    }
}
