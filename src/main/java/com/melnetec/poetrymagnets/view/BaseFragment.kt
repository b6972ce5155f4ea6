/*
 * Base class for screens that holds a nullable view binding and routes window insets to each
 * subclass's applyWindowInsets, clearing both in onDestroyView. Helpers reach the hosting
 * MainActivity (toolbar, soft-input mode, snackbars) and back-stack saved state for passing
 * results between screens. The companion chooses between a loaded interstitial, a fallback dialog
 * or nothing. It reports through onFinished, either directly or through the provider's
 * pendingCallback.
 */
package com.melnetec.poetrymagnets.view

import actions.ActionRequest
import analytics.Analytics
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import cache.AppScopedCache
import com.melnetec.poetrymagnets.activity.MainActivity
import services.ServiceLocator
import com.melnetec.poetrymagnets.view.premium.prompt.FallbackAdDialogFragment
import com.google.android.gms.internal.measurement.z1_2
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.magnets.AppPrefs
import app.settings.FragmentFlowCollector
import snackbar.AppSnackbar

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    fun shouldHandleBack(): Boolean = ServiceLocator.getPremiumStatus().isPremium()
    protected abstract fun applyWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat

    /**
     * Set by the subclass's onCreateView and nulled in onDestroyView; subclasses' !! uses rely on
     * that window.
     */
    @JvmField var binding: T? = null

    fun getNavGraphStore(): SavedStateHandle?
        = z1_2.o(this).currentBackStackEntry?.savedStateHandle

    /**
     * Null when nothing, or only graph entries, sit below the current entry.
     */
    private val previousEntryStore: SavedStateHandle?
        get() {
            val iterator = z1_2.o(this).currentBackStack.value.reversed().iterator()
            // Skip the current entry
            if (iterator.hasNext()) iterator.next()
            // Closest earlier entry that is not a navigation graph
            val entry = iterator.asSequence().firstOrNull { it.destination !is NavGraph }
            return entry?.savedStateHandle
        }

    /** The previous screen's saved state, where this screen leaves its result. */
    fun getPreviousNavGraphStore(): SavedStateHandle? = previousEntryStore

    /**
     * Throws if the fragment is detached (activity is null) or hosted by another activity type.
     */
    val mainActivity: MainActivity
        get() = activity as MainActivity

    fun getToolbar(): MaterialToolbar
        = mainActivity.binding.G as MaterialToolbar

    fun adjustInputForResize() {
        mainActivity.apply { if (MainActivity.adjustResize) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }
    }

    fun setToolbarTitles(title: String?, subtitle: String?) { getToolbar().title = title; getToolbar().subtitle = subtitle }

    val sequenceStore = AppScopedCache(27)

    open fun handleAction(request: ActionRequest) {
        // A snackbar that names no screens stays on the one that showed it, whose views its action needs.
        if (request.destinationIds == null) request.destinationIds = intArrayOf(findNavController().currentDestination!!.id)
        // The snackbar is registered with MainActivity before show; registerWithActivity is open,
        // so subclasses can change that step.
        request.createSnackbar().registerWithActivity().show()
    }

    /** The import screen's name for handleAction (its snackbars). */
    fun showSnackbar(request: ActionRequest) = handleAction(request)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after the subclass has inflated its binding, so applyWindowInsets can use it.
        // requestApplyInsets asks for a dispatch that reaches the new listener.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets -> applyWindowInsets(insets) }
        ViewCompat.requestApplyInsets(view)
    }

    override fun onDestroyView() {
        // Removing the listener before clearing binding keeps later inset dispatches from reaching
        // applyWindowInsets.
        view?.apply { ViewCompat.setOnApplyWindowInsetsListener(this, null) }
        binding = null
        super.onDestroyView()
    }

    open fun makeToast(s: String?): Toast = Toast.makeText(requireContext(), s, Toast.LENGTH_LONG)

    fun makeToastFromResource(resId: Int): Toast = makeToast(getString(resId))

    fun addMenuProvider(provider: MenuProvider) = (requireActivity() as MenuHost).addMenuProvider(provider, viewLifecycleOwner, Lifecycle.State.CREATED)

    fun getViewLifecycleScope(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope

    /**
     * Coroutines started here run on the view's lifecycle scope, wrapped by FragmentFlowCollector,
     * and are cancelled with the view.
     */
    fun launchInViewScope(block: suspend CoroutineScope.() -> Unit) { getViewLifecycleScope().launch { FragmentFlowCollector(this@BaseFragment) { block() }(this) } }

    open fun AppSnackbar.registerWithActivity(): AppSnackbar {
        mainActivity.registerSnackbar(this)
        return this
    }

    companion object {
        fun showInterstitialAd(callingFragment: BaseFragment<*>, forceDisplay: Boolean = false, onFinished: (Boolean) -> Unit) {
            val activity = callingFragment.mainActivity
            val interstitialAdProvider = callingFragment.mainActivity.interstitialAd

            if (interstitialAdProvider == null) {
                onFinished(false)
                return
            }

            // Goes on only when the provider is not enabled or display is forced. A first call
            // with no stored time records the current time, read after currentTime, so it passes
            // only if intervalMillis is 0 or less.
            if (!interstitialAdProvider.enabled.value || forceDisplay) {
                val currentTime = System.currentTimeMillis()
                val lastShownTime = AppPrefs.getLastTimeInterstitialShownMillis()
                    ?: System.currentTimeMillis().also { AppPrefs.INSTANCE.setLastTimeInterstitialShownMillis(it) }

                val intervalMillis = interstitialAdProvider.intervalMillis
                if (currentTime - lastShownTime >= intervalMillis) {
                    // Show the loaded ad only while it is still fresh enough
                    if (interstitialAdProvider.loadedAd != null &&
                        System.currentTimeMillis() - interstitialAdProvider.loadedAtMillis < interstitialAdProvider.adLifetimeMillis) {
                        // onFinished is not called here; the provider holds it as pendingCallback.
                        interstitialAdProvider.pendingCallback = onFinished
                        interstitialAdProvider.loadedAd?.show(activity)
                        return
                    }

                    interstitialAdProvider.reset()
                    Analytics.firebase().logEvent("fallback_ad_shown", null)
                    val nextDelayMillis = interstitialAdProvider.nextDelayMillis
                    // This shifts the stored time by nextDelayMillis minus intervalMillis. For
                    // example, interval 60000 and next 180000 store now + 120000, so the next show
                    // waits 180000 ms in total.
                    val extraDelay = if (nextDelayMillis != intervalMillis) nextDelayMillis - intervalMillis else 0L
                    AppPrefs.INSTANCE.setLastTimeInterstitialShownMillis(System.currentTimeMillis() + extraDelay)

                    FallbackAdDialogFragment { onFinished(true) }.show(callingFragment.childFragmentManager, null)
                    return
                }
            }

            // Reached when the provider is enabled without forceDisplay, or when the interval has
            // not yet elapsed.
            onFinished(false)
        }
    }
}
