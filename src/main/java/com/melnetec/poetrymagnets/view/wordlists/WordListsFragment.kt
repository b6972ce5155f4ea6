/*
 * Shows the word lists in a RecyclerView fed by the view model's wordListQuery and adds an options
 * menu to the screen. onCreateView stores the binding that recyclerView reads, and onViewCreated
 * then wires the adapter, the observers and the activity's shared extended button. Row actions
 * either navigate by list id or open the base class's rename and delete dialogs. Inset handling
 * keeps the rows clear of the bottom navigation bar and of the button.
 */
package com.melnetec.poetrymagnets.view.wordlists

import app.calendar.CalendarMonthAdapter as WordMagnetListAdapter
import analytics.Analytics.getFirebaseAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MagnetListBinding
import app.ui.items.ListItemClickHandler
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.activity.MainActivity
import com.melnetec.poetrymagnets.view.wordlistcommon.WordListFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import config.AppConfig
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import androidx.appcompat.view.menu.MenuBuilder
import wordlists.WordListsViewModel

class WordListsFragment : WordListFragment<MagnetListBinding>(), MenuProvider {

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var zalsaRioListAdapter: WordMagnetListAdapter
    @JvmField var popupMenu: MenuBuilder? = null
    /**
     * Its getter gets a JVM name other than getViewModel, which the override below already uses.
     */
    @get:JvmName("getListsViewModel") private val viewModel: WordListsViewModel by viewModels()
    override fun getViewModel(): WordListsViewModel = viewModel
    /**
     * Throws if the binding is null, so this is only usable between onCreateView and the binding
     * being cleared.
     */
    val recyclerView: RecyclerView get() = binding!!.root

    fun navigateToList(listInfo: CategoryInfo?) {
        // A null list does nothing; otherwise only the list id is passed, under the
        // "zalsaRioListId" key.
        listInfo?.let { listInfo ->
            // Lists of kind 1 are opened as new lists
            if (listInfo.status == 1) {
                findNavController().navigate(R.id.wordPackImport, bundleOf("zalsaRioListId" to listInfo.id, "isNewList" to true), null)
            } else {
                findNavController().navigate(R.id.wordsList, bundleOf("zalsaRioListId" to listInfo.id), null)
            }
        }
    }

    override fun onPrepareMenu(menu: Menu) {
    }

    override fun onMenuClosed(menu: Menu) {
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.wordlists, menu)
        // Read only when the menu is created, so a later change of selection mode shows only after
        // the menu is rebuilt.
        menu.findItem(R.id.action_import_list).isVisible = !isSelectionMode()
        // Rechecked whenever the observer at the end of onViewCreated invalidates the menu.
        menu.findItem(R.id.action_unlock).isVisible = !AppConfig.getInstance().isUnlocked()
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        // Returning false leaves every item selection to other menu handlers.
        return false
    }

    override fun applyWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(MainActivity.INSET_TYPES)
        val view: View = recyclerView
        // The cast throws ClassCastException if the parent gives the list layout params without
        // margins.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Keep the list above the bottom navigation bar
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, mainActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation).height)
        view.layoutParams = params
        val list: View = recyclerView
        // Bottom padding equal to the button's height lets the last rows scroll above it, while
        // the top padding stays unchanged.
        list.setPadding(systemInsets.left, list.paddingTop, systemInsets.right, mainActivity.extendedFabTotalHeight)
        // Consumed insets are not passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val listBinding = MagnetListBinding.inflate(inflater, container, false)
        // Stored before returning, so that recyclerView works in onViewCreated.
        binding = listBinding
        return listBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val analytics: FirebaseAnalytics = getFirebaseAnalytics()
        analytics.logEvent("screen_view", Bundle().apply { putString("screen_class", "WordListsFragment") })
        // Registers the onCreateMenu and onMenuItemSelected callbacks above.
        addMenuProvider(this)
        zalsaRioListAdapter = WordMagnetListAdapter(requireContext(), this)
        recyclerView.adapter = zalsaRioListAdapter
        // Each query result replaces the adapter's list, and the observer stops when the view is
        // destroyed.
        viewModel.wordListQuery.observe(viewLifecycleOwner) { zalsaRioListAdapter.submitList(it as List<Any?>) }
        val fab: ExtendedFloatingActionButton = mainActivity.extendedFab
        // The button belongs to the activity, so it is shown and relabelled each time this view is
        // created.
        fab.visibility = View.VISIBLE
        fab.text = fab.context.getString(R.string.new_word_list)
        fab.setOnClickListener { showNewListDialog() }
        // Rebuilding the menu on every unlocked-state change, including the first value, re-runs
        // onCreateMenu's visibility checks.
        AppConfig.getInstance().unlockedState().observe(viewLifecycleOwner) { requireActivity().invalidateOptionsMenu() }
    }

    /** The row menu's actions (DispatchAdapter kind 27), on the list whose menu was opened. */
    fun viewList(listInfo: CategoryInfo?) = navigateToList(listInfo)

    /**
     * Rename and delete both hand the list to dialogs from the base class.
     */
    fun renameList(listInfo: CategoryInfo?) = showRenameDialog(listInfo)

    fun deleteList(listInfo: CategoryInfo?) = showDeleteConfirmation(listInfo)

    /** Sharing a list needs premium. */
    fun isShareAllowed(): Boolean = shouldHandleBack()

    /** The add-list click (ListItemClickHandler's last kind): a new, empty list to import into. */
    private fun showNewListDialog() = ListItemClickHandler(15, this).onClick(recyclerView)
}
