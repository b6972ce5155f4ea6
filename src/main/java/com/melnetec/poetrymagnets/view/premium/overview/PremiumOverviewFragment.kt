package com.melnetec.poetrymagnets.view.premium.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.activity.MainActivity
import com.melnetec.poetrymagnets.view.BaseFragment
import com.google.android.material.appbar.MaterialToolbar
import com.melnetec.library.ads.AppBarAd
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.Analytics
import config.AppConfig
import databinding.PremiumOverviewBinding
import fragments.isDarkThemeActive
import services.billingManager
import units.dpToPx
import views.show
import kotlin.math.max

class PremiumOverviewFragment : BaseFragment<PremiumOverviewBinding>(),
    NavController.OnDestinationChangedListener {

    val minBottomPadding = dpToPx(25)

    /**
     * Insets arrive only after layout, so the button height read below is real here and not the
     * zero it is during view creation.
     */
    override fun applyWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        val binding = binding!!
        val i = insets.getInsets(MainActivity.requestCode)

        // have to calculate height of the view because while onCreateView and onViewCreated it is 0
        val h = binding.btnUpgrade.height +
                ((binding.btnUpgrade.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                ((binding.btnUpgrade.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        // A null flag falls to the else branch. When false, the scroll view's bottom margin takes
        // the inset and the content gets only the minimum padding. Otherwise the padding is the
        // larger of the two: with an inset of 48 px and a 66 px minimum, it is 66 + h.
        val bottomPadding = if (MainActivity.cachedFlag == false) {
            // add margin to the scrollview so it fully scrolls to the bottom
            binding.scrollView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Only the bottom margin changes; the other three keep their current values.
                setMargins(leftMargin, topMargin, rightMargin, i.bottom)
            }

            minBottomPadding
        } else {
            max(i.bottom, minBottomPadding)
        }
        // add padding to the bottom of the content to extend the container
        binding.content.setPadding(binding.content.paddingLeft, binding.content.paddingTop, binding.content.paddingRight,
            bottomPadding + h
        )

        // move the button up by the bottom inset
        binding.btnUpgrade.translationY = i.bottom * -1f

        // Consumed, so child views get no further insets from this pass.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // hiding built-in banner from main activity layout
        (mainActivity.binding.B as AppBarAd).setAdVisible(false)

        // set title to a blank string
        setToolbarTitles(" ", null)

        getToolbar().findViewById<View?>(R.id.btn_up)

        // fixing toolbar insets not to take into account nav button (home button)
        getToolbar().setContentInsetStartWithNavigation(0)

        // title offset
        getToolbar().titleMarginStart = 0

        binding = PremiumOverviewBinding.inflate(inflater, container, false)
        val binding = binding!!
        return binding.root
    }

    /**
     * Drops the listener added in onViewCreated so the NavController stops calling this fragment
     * once its view and toolbar setup are gone.
     */
    override fun onDestroyView() {
        findNavController().removeOnDestinationChangedListener(this)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        Analytics.getInstance().apply {
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PremiumOverviewFragment")
            })
        }

        findNavController().addOnDestinationChangedListener(this)

        // setting observers
        fun applyWasUpgraded(it: Boolean?) {
            // dismissing self
            if (it == true) {
                // Pops this screen one second after a successful upgrade is reported.
                postDelayed(1000) {
                    safeNavigate {
                        popBackStack()
                    }
                }
            }
        }
        // Billing is connected only while the stored upgrade result is not true; passing the
        // manager itself as the listener.
        if (getNavGraphStore()?.get<Boolean>("wasUpgradeSuccessful") != true) {
            // make sure the billing client is connected
            AppConfig.billingManager.apply {
                val client = billingClient
                if (!client.isReady) {
                    client.startConnection(this)
                }
            }
            AppConfig.billingManager.isPremium.observe(viewLifecycleOwner) {
            }
        }
        // This key must match the one ProductSelectionFragment writes into the previous entry's
        // store.
        getNavGraphStore()?.getLiveData<Boolean>("wasUpgradeSuccessful")?.observe(viewLifecycleOwner) {
            applyWasUpgraded(it)
        }

        // request insets once the toolbar has been laid out
        getToolbar().doOnLayout {
            // The inset pass is requested here only in dark theme.
            if (isDarkThemeActive) {
                ViewCompat.requestApplyInsets(binding.root)
            }
        }

        // view's handlers
        binding.btnUpgrade.setOnClickListener {
            navigateDeprecated {
                R.id.action_premiumOverviewDialog_to_productSelectionDialog2
            }
        }

        // removing home button from toolbar
        getToolbar().findViewById<View?>(R.id.btn_up)?.visibility = View.GONE
    }

    /**
     * Any destination other than product selection restores the home button and copies the
     * activity toolbar's start inset and title margin back. The ad stays hidden on product
     * selection and the free trial dialog.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // restoring toolbar home button and insets outside the product selection
        if (destination.id != R.id.productSelectionDialog2) {
            getToolbar().findViewById<View?>(R.id.btn_up)?.show()
            getToolbar().setContentInsetStartWithNavigation(
                (mainActivity.binding.G as MaterialToolbar).getContentInsetStartWithNavigation())
            getToolbar().setTitleMarginStart((mainActivity.binding.G as MaterialToolbar).getTitleMarginStart())
        }

        // hiding ad view
        (mainActivity.binding.B as AppBarAd).setAdVisible(
            destination.id != R.id.productSelectionDialog2 &&
                    destination.id != R.id.freeTrialDialog)
    }

    /** Runs the action after the delay, while the view still exists. */
    private fun postDelayed(delayMillis: Long, action: () -> Unit) {
        view?.postDelayed(action, delayMillis)
    }

    /** Navigates only while this fragment is still added, so a late callback cannot crash. */
    private fun safeNavigate(navigation: NavController.() -> Unit) {
        if (isAdded) findNavController().navigation()
    }

    /** Navigates to the destination or action id the block gives. */
    private fun navigateDeprecated(destination: () -> Int) {
        findNavController().navigate(destination())
    }
}
