/*
 * Shows the product selection view as a navigation destination. It logs a screen view, sets the
 * toolbar title and preselects the SKU from its navigation arguments. It reports back through the
 * store from getPreviousNavGraphStore: opening writes false under "wasUpgradeSuccessful", and the
 * view's completion callback writes true. A screen observing that key can react to each value.
 * Insets it receives go straight to the product selection view and are passed on unconsumed.
 */
package com.melnetec.poetrymagnets.view.premium.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.navArgs
import com.melnetec.poetrymagnets.view.BaseFragment
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.Analytics
import app.ui.binding.ProductSelectionBinding
import navargs.ProductSelectionFragmentArgs

class ProductSelectionFragment : BaseFragment<ProductSelectionBinding>() {

    override fun applyWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        val binding = binding!!
        // passing the insets on to the product selection view
        ViewCompat.onApplyWindowInsets(binding.productSelectionView, insets)

        return insets
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProductSelectionBinding.inflate(inflater, container, false)
        val binding = binding!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        Analytics.getInstance().apply {
            logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ProductSelectionFragment")
            })
        }

        setToolbarTitles("Premium Plans", null)

        // The navArgs delegate is lazy, so the arguments are read only at the setup call below.
        val args: ProductSelectionFragmentArgs by navArgs()

        // resetting the upgrade result of the previous screen
        getPreviousNavGraphStore()?.set("wasUpgradeSuccessful", false)

        // view initialization
        binding.productSelectionView.setup(
            mainActivity, viewLifecycleOwner, childFragmentManager,
            args.preSelectedSku
        ) {
            // Both writes to the store use a safe call, so no flag is set when the store is null.
            getPreviousNavGraphStore()?.set("wasUpgradeSuccessful", true)
        }
    }
}
