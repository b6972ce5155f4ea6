/*
 * Shows the premium upgrade offer and opens the purchase screen from its button. onCreateView
 * hides the app bar ad and fits a back view into the shared toolbar. onViewCreated logs a screen
 * view, connects billing and registers for navigation changes, which onDestroyView removes.
 * applyWindowInsets pads the content and lifts the button above the bottom inset.
 * onDestinationChanged puts the toolbar back for any destination except licenseFragment and sets
 * the ad's visibility.
 */
package com.melnetec.poetrymagnets.view.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.melnetec.poetrymagnets.view.BaseFragment
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.activity.MainActivity
import com.bumptech.glide.c_2
import com.melnetec.library.ads.AppBarAd
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.FragmentPremiumUpgradeBinding
import device.DeviceUtils
import dimension.DimensionUtils
import extensions.billingManager
import extensions.dpToPx

class PremiumUpgradeFragment : BaseFragment<FragmentPremiumUpgradeBinding>(), NavController.OnDestinationChangedListener {

    /**
     * Floor for the bottom padding in pixels, converted once from 25 dp when the fragment is
     * constructed.
     */
    val minBottomInset = dpToPx(25)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (mainActivity.binding.B as AppBarAd).setAdVisible(false)
        setToolbarTitles(" ", null)
        // Inflates the back view only when the toolbar has none, so a recreated view does not add
        // a second copy.
        if (getToolbar().findViewById<View>(R.id.back) == null) {
            inflater.inflate(R.layout.toolbar_back_to_title, getToolbar())
        }
        // Zero start insets put the back view flush with the toolbar edge; onDestinationChanged
        // copies the activity toolbar's values back.
        getToolbar().apply {
            setContentInsetStartWithNavigation(0)
            titleMarginStart = 0
        }
        return FragmentPremiumUpgradeBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        // Removed before super so navigation after the view is gone no longer runs this fragment's
        // toolbar code.
        findNavController().removeOnDestinationChangedListener(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView assigned binding, so it is non-null here.
        val binding = binding!!

        //region >----- Init. -----
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(FirebaseAnalytics.Param.SCREEN_CLASS to PremiumUpgradeFragment::class.java.simpleName))

        findNavController().addOnDestinationChangedListener(this)

        //region Buttons
        binding.fab.setOnClickListener {
            navigateToPurchase()
        }
        //endregion Buttons
        //endregion Init.

        //region Observers
        val manager = billingManager()
        // Connects only when the client is not ready, passing the manager itself as the connection
        // listener.
        if (!manager.client.isReady()) {
            manager.client.startConnection(manager)
        }
        billingManager().upgradeState.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
            }
        })

        // The flag is read from the nav graph store, and no observer is added when the store is
        // null. A true value leaves this screen with navigateUp.
        val wasUpgradeSuccessfulLiveData = getNavGraphStore()?.getLiveData<Boolean>("wasUpgradeSuccessful")
        wasUpgradeSuccessfulLiveData?.observe(viewLifecycleOwner) {
            if (it == true) {
                findNavController().navigateUp()
            }
        }
        //endregion Observers

        // Request insets once the toolbar has been laid out.
        getToolbar().doOnLayout {
            // Only tablets ask for a fresh insets pass here.
            if (DimensionUtils.isTablet(this))
                ViewCompat.requestApplyInsets(binding.root)
        }
    }

    override fun applyWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        val binding = binding!!
        val realInsets = insets.getInsets(MainActivity.requestCode)
        // Button height plus its vertical margins, for example 56 + 16 + 16 = 88 px.
        val fabSize = binding.fab.height +
                ((binding.fab.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                ((binding.fab.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        // Tablets use the inset but never less than minBottomInset, so with a 50 px floor an inset
        // of 30 gives 50 and an inset of 80 gives 80. Phones raise the scroll view by the inset
        // through its bottom margin and pad only minBottomInset.
        val bottomViewPaddingPx = if (DeviceUtils.isTablet) {
            realInsets.bottom.coerceAtLeast(minBottomInset)
        } else {
            binding.scrollView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMargins(bottom = realInsets.bottom)
            }
            minBottomInset
        }

        val availableHeight = fabSize + bottomViewPaddingPx
        // Bottom padding lets the last content scroll clear of the button, for example 88 + 50 =
        // 138 px.
        binding.layout.setPadding(binding.layout.paddingLeft, binding.layout.paddingTop, binding.layout.paddingRight, availableHeight)

        // Keep the button above the bottom inset.
        binding.fab.translationY = realInsets.bottom * -1f
        return insets
    }

    fun navigateToPurchase() {
        findNavController().navigate(
            R.id.purchaseFragment,
            bundleOf("preSelectedSku" to null),
            null
        )
    }

    //region Navigation
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // For every destination except licenseFragment, the back view, if present, goes to c_2.v.
        // The start inset and title margin are then copied from the MaterialToolbar in the
        // activity binding.
        if (destination.id != R.id.licenseFragment) {
            getToolbar().findViewById<View>(R.id.back)?.let {
                c_2.v(it)
            }
            // Reset toolbar.
            getToolbar().apply {
                contentInsetStartWithNavigation = (mainActivity.binding.G as MaterialToolbar).contentInsetStartWithNavigation
                titleMarginStart = (mainActivity.binding.G as MaterialToolbar).titleMarginStart
            }
        }
        // The ad is hidden on licenseFragment and macroModeTutorialFragment and shown on every
        // other destination.
        var showAppBarAd = destination.id == R.id.licenseFragment ||
                destination.id == R.id.macroModeTutorialFragment
        (mainActivity.binding.B as AppBarAd).setAdVisible(!showAppBarAd)
    }
    //endregion Navigation
}
