package com.melnetec.poetrymagnets.view.poemcommon

import analytics.Analytics as AnalyticsProvider
import android.text.InputFilter
import android.text.InputType
import androidx.lifecycle.LifecycleOwner
import app.magnets.AppPrefs
import app.poem.canvas.FragmentActionCoroutine
import binding.LayoutBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.activity.MainActivity
import com.melnetec.poetrymagnets.view.BaseFragment
import dialogs.DialogStyles
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.melnetec.poetrymagnets.data.entity.Canvas2 as PoemCanvas
import poemcommon.BasePoemViewModel

abstract class BasePoemFragment<T : LayoutBinding> : BaseFragment<T>() {

    abstract fun poemStore(): BasePoemViewModel

    open fun onPoemLoaded() { }

    fun mainActivity(): MainActivity = mainActivity

    /** The view's lifecycle, which the screen's listeners are tied to. */
    fun currentLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    /** Whether the user has premium, so no ads are shown (the remove-ads menu item is hidden then). */
    fun showBackgroundImage(): Boolean = shouldHandleBack()

    /**
     * Runs the action after the interstitial ad, if one is due (BaseFragment.showInterstitialAd); with
     * skipAd (a dialog such as the rating prompt is already up) it runs at once, with no ad.
     */
    fun runAfterInterstitial(skipAd: Boolean = false, action: () -> Unit) {
        if (skipAd) {
            action()
        } else {
            showInterstitialAd(this) { action() }
        }
    }

    /** Makes the canvas the current poem (the poem screen loads currentCanvasId) and tells the screen. */
    open fun openPoem(canvas: PoemCanvas) {
        AppPrefs.setCurrentCanvasId(canvas.id)
        onPoemLoaded()
    }

    fun deleteCanvas(canvasToDelete: PoemCanvas) {
        AnalyticsProvider.get().logEvent("poem_delete", null)
        runAfterInterstitial { launchInViewScope(FragmentActionCoroutine(this, canvasToDelete, null, 0)) }
    }

    fun showRenameDialog(name: String, isNew: Boolean, callback: (String) -> Unit) {
        MaterialDialog(requireActivity(), ModalDialog).apply {
            title(res = if (isNew) R.string.title_new_poem else R.string.title_rename_poem)
            positiveButton(res = R.string.btn_save)
            negativeButton(res = R.string.btn_cancel)
            // The callback runs on every edit, so Save is re-enabled live. New poems may be saved
            // empty and renames need non-blank text.
            input(
                prefill = name,
                waitForPositiveButton = false,
                allowEmpty = isNew,
                callback = { dialog, text ->
                    dialog.setActionButtonEnabled(WhichButton.POSITIVE, isNew || text.isNotBlank())
                }
            )

            DialogStyles.styleDialog(this)
            DialogStyles.styleButtons(this)

            val editText = getInputField()
            // Appends to any existing filters instead of replacing them, capping names at 75
            // characters.
            editText.filters += InputFilter.LengthFilter(75)
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS

            // Reads the field at click time, so the latest edit is what gets saved.
            val onSave: (MaterialDialog) -> Unit = { callback(getInputField().text.toString()) }
            // The fragment is only held weakly while the dialog is open
            val fragmentRef = WeakReference(this@BasePoemFragment)
            // Save is skipped if the fragment has been collected while the dialog was open.
            positiveButton(click = { dialog ->
                if (fragmentRef.get() != null) {
                    onSave(dialog)
                }
            })
        }.show()
    }

    open suspend fun renamePoem(canvas: PoemCanvas, newName: String?) {
        val currentName = canvas.title
        // Null or empty falls back to the poem string plus the id, e.g. id 7 gives "<poem> 7". A
        // whitespace-only name is kept as typed.
        canvas.title = if (newName.isNullOrEmpty()) "${getString(R.string.poem)} ${canvas.id}" else newName
        // Stores only on an actual change.
        if (currentName != canvas.title) {
            poemStore().updatePoem(canvas)
        }
    }

    suspend fun saveCanvas(canvas: PoemCanvas) {
        val repository = poemStore().repository
        // Set before the insert so the stored row is already marked saved.
        canvas.isDeleted = false
        repository.dao.insert(canvas)
        // openPoem is switched to the main thread because this suspend function may run elsewhere.
        withContext(Dispatchers.Main) {
            openPoem(canvas)
        }
    }
}
