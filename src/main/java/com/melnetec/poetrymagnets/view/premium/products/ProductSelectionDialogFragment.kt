/*
 * Shows the product selection view as a dialog that logs a screen view and dismisses itself when
 * the view's completion callback runs or the close button is tapped. The dialog window draws
 * behind the system bars. onStart turns off decor fitting, and the root's inset listener pads the
 * container by the bar heights. Insets are requested once the dialog root is attached. An optional
 * show callback is attached in onCreateDialog.
 */
package com.melnetec.poetrymagnets.view.premium.products

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.core.view.updatePadding
import com.melnetec.common.dialogs.SafeDismissCallbackDialogFragment
import com.melnetec.poetrymagnets.activity.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.Analytics
import databinding.DialogProductSelectionBinding
import systembars.applySystemBarColors

class ProductSelectionDialogFragment(
    private val initialSubscription: String?,
    onDismissCallback: () -> Unit,
    @JvmField val onShowCallback: (() -> Unit)?) : SafeDismissCallbackDialogFragment(onDismissCallback) {

    /**
     * No-argument form for recreating the fragment: no preselected subscription, a dismiss
     * callback that does nothing, and no show callback.
     */
    constructor() : this(
        null, {}, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast runs before super.onCreate, so hosting this dialog in any other activity throws
        // a ClassCastException at once.
        requireActivity() as MainActivity
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Analytics.getInstance().apply {
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ProductSelectionFragment")
            })
        }
        val binding = DialogProductSelectionBinding.inflate(inflater, container, false)
        binding.productSelectionView.setup(
            requireActivity() as MainActivity, viewLifecycleOwner, childFragmentManager,
            initialSubscription
        ) {
            safeDismiss()
        }

        // close button handler
        binding.btnClose.setOnClickListener {
            safeDismiss()
        }

        // applying insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom are padded, so the side padding stays as laid out.
            binding.container.updatePadding(top = bars.top, bottom = bars.bottom)
            // Returned unconsumed, so the root's children still receive the same insets.
            insets
        }
        binding.dialogRoot.doOnAttach {
            // Asks for a fresh inset pass once the view is in a window, so the listener above runs
            // with real bar sizes.
            ViewCompat.requestApplyInsets(it)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // applying window insets
        dialog?.window?.apply {
            applySystemBarColors(this, 0, true, 0, true)
            // With decor fitting off, the window no longer leaves room for the bars, and the
            // container padding from the inset listener keeps content out from under them.
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A show listener is set only when a callback was given, so the no-argument instance
            // leaves the dialog's show behaviour unchanged.
            if (onShowCallback != null) {
                setOnShowListener {
                    onShowCallback.invoke()
                }
            }
        }
    }
}
