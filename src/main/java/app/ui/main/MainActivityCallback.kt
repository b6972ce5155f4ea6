/*
 * Dispatches MainActivity's callbacks by the kind chosen at construction: 0 applies window insets,
 * 1 opens the subscribe screen, 2 shows the background image, 3 applies an ad mode, and any other
 * kind reacts to purchased products. The inset branch and the purchases branch share
 * activity.adsConsentState, which holds the last applied inset value. The ad-mode branch updates
 * the app bar ad and the interstitial scheduler, requests consent on the consent executor, then
 * launches StateRefreshHandler in the activity's lifecycle scope. Each branch casts value to the
 * type it expects, so a mismatched argument throws.
 */
package app.ui.main

import W.B0_2
import W.J_2
import android.content.res.ColorStateList
import android.os.Build
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.datastore.preferences.protobuf.j0_2
import androidx.lifecycle.lifecycleScope
import app.ads.AdDefaults
import app.ads.AdMode
import app.ads.InterstitialAdScheduler
import app.ads.InterstitialCallback
import app.billing.Product
import app.billing.PurchaseUtils
import app.consent.ConsentFailureListener
import app.consent.ConsentRequest
import app.billing.ActionHandler as ConsentSuccessListener
import app.magnets.AppPrefs
import androidx.core.content.ContextCompat as ColorUtils
import app.util.ViewUtils
import app.util.WindowUtils
import b4.W_2
import b4.x_2
import com.afollestad.materialdialogs.MaterialDialog
import com.melnetec.library.ads.AppBarAd
import com.melnetec.library.ads.PlaceholderBannerAd
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.activity.MainActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch
import kotlin.math.max

class MainActivityCallback(
    private val activity: MainActivity,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> { // inset listener
            val windowInsets = value as B0_2
            val insets = windowInsets.a
            val topOffset = insets.f(MainActivity.requestCode)
            // Layout work runs only when the inset value differs from the stored one, so repeated
            // identical insets leave padding untouched.
            if (activity.adsConsentState != topOffset) {
                activity.adsConsentState = topOffset
                // The flag is computed once and then kept for all later inset passes.
                if (MainActivity.cachedFlag == null) {
                    MainActivity.cachedFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && insets.f(2).d < com.bumptech.glide.c_2.o(40)
                    activity.window?.let { w -> WindowUtils.applySystemBarStyle(w, 0, false, 0, true) }
                }
                // If the flag is true or unset, the larger bottom value wins, e.g. 48 and 60 give
                // 60; otherwise only topOffset.d is used.
                MainActivity.fabTranslationOffset = if (MainActivity.cachedFlag != false) max(topOffset.d, insets.f(32).d) else topOffset.d
                MainActivity.pendingRequestCode = insets.f(679).d
                // The top padding comes from one of three cases: fullscreen without premium takes
                // insets.f(128).b, fullscreen with premium takes 0, and otherwise it takes
                // topOffset.b.
                val appBarPaddingTop = if (AppPrefs.isFullscreen() && !activity.getBillingRepo().isPremium()) insets.f(128).b else if (AppPrefs.isFullscreen()) 0 else topOffset.b
                val appBar = activity.getBinding().A as AppBarLayout
                appBar.setPadding(topOffset.a, appBarPaddingTop, topOffset.c, appBar.paddingBottom)
                val navigation = activity.getBinding().D_3 as BottomNavigationView
                val navPaddingBottom = if (AppPrefs.isFullscreen()) 0 else topOffset.d
                navigation.setPadding(topOffset.a, navigation.paddingTop, topOffset.c, navPaddingBottom)
                val extendedFab = activity.getExtendedFab()
                val extendedFabLayoutParams = extendedFab.layoutParams as ViewGroup.MarginLayoutParams
                val marginLayoutParams = activity.getExtendedFab().layoutParams as? ViewGroup.MarginLayoutParams
                // The end margin is rebuilt from the top margin rather than from the previous end
                // margin, so repeated passes don't pile up: topMargin 16 plus c 24 gives 40.
                extendedFabLayoutParams.marginEnd = (marginLayoutParams?.topMargin ?: 0) + topOffset.c
                extendedFab.layoutParams = extendedFabLayoutParams
                // This runs after the new layout params are set, so the FAB is placed against the
                // updated margins.
                activity.updateFabPosition()
            }
            // The insets are returned unchanged, so later listeners still receive them.
            windowInsets
        }
        1 -> { // subscribe callback
            val materialDialog = value as MaterialDialog
            val sku = Product.SUBSCRIPTION.sku
            com.bumptech.glide.c_2.j(activity).navigate(R.id.to_subscribe, j0_2.e(Pair("preSelectedSku", sku)), null)
            Unit
        }
        2 -> { // show background callback
            val materialDialog = value as MaterialDialog
            activity.showBackgroundImage()
            Unit
        }
        3 -> { // ad state update
            val fullMode = value as AdMode
            val mode = fullMode
            // Any mode except All tears down the banner and drops the interstitial scheduler.
            // Detaching happens only while the ad has a parent.
            if (mode != AdMode.All) {
                if ((activity.getBinding().B as AppBarAd).parent != null) {
                    (activity.getBinding().B as AppBarAd).destroyAd()
                    ViewUtils.removeFromParent(activity.getBinding().B as AppBarAd)
                }
                activity.interstitialAd = null
            }
            // None stops here. All also loads ads, and every other mode goes on to consent and ad
            // setup.
            if (mode != AdMode.None) {
                if (mode == AdMode.All) {
                    (activity.getBinding().B as AppBarAd).loadAd()
                    val appBarAd = activity.getBinding().B as AppBarAd
                    val colorAccent = ColorUtils.getColor(activity, 2131099704)
                    val colorPrimarySurface = ColorUtils.getColor(activity, 2131099705)
                    val inlineSubscribeAction = MainActivityClickListener(activity, 1)
                    // The placeholder is filled with the upgrade pitch only while the ad is
                    // attached. Both its button and its body open the subscribe action.
                    if (appBarAd.isAdAttached) {
                        val title = (appBarAd.binding.placeholderAd as PlaceholderBannerAd).binding.firstText
                        title.text = "Unlock your creativity"
                        title.setTextColor(-16777216)
                        val subtitle = (appBarAd.binding.placeholderAd as PlaceholderBannerAd).binding.secondText
                        // A zero-width space is inserted before each bullet, so wrapping can break
                        // ahead of a bullet rather than after it.
                        subtitle.text = "Add your words ● Use your images ● No ads ● Custom lists".replace(" ● ", "\u200b ● ")
                        subtitle.setTextColor(-16777216)
                        val button = (appBarAd.binding.placeholderAd as PlaceholderBannerAd).binding.button
                        button.text = "Upgrade"
                        button.setTextColor(-1)
                        button.backgroundTintList = ColorStateList.valueOf(colorAccent)
                        (appBarAd.binding.placeholderAd as PlaceholderBannerAd).setBackgroundColor(colorPrimarySurface)
                        (appBarAd.binding.placeholderAd as PlaceholderBannerAd).binding.button.setOnClickListener(inlineSubscribeAction)
                        (appBarAd.binding.placeholderAd as PlaceholderBannerAd).setOnClickListener(inlineSubscribeAction)
                    }
                    val interval = AdDefaults.INTERSTITIAL_INTERVAL
                    // With integer division, an odd interval rounds down, so 45 gives 22.
                    val halfInterval = interval / 2
                    val interstitialCallback = InterstitialCallback(7)
                    activity.interstitialAd = InterstitialAdScheduler(activity, interval, halfInterval, interstitialCallback)
                }
                val consentRequest = ConsentRequest(19)
                val consentInformation = activity.getConsentInformation2()
                val successListener = ConsentSuccessListener(activity, 8, mode)
                val failureListener = ConsentFailureListener(14)
                // The flag is set while holding the lock on consentInformation.d, and only then
                // are the request and the update task handed over.
                synchronized(consentInformation.d) {
                    consentInformation.f = true
                }
                consentInformation.h = consentRequest
                val executorHolder = consentInformation.b
                val updateTask = W_2(executorHolder, activity, consentRequest, successListener, failureListener, 0)
                (executorHolder.B as x_2).execute(updateTask)
                // Ad setup is launched in the lifecycle scope, so it is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch { StateRefreshHandler(activity, mode)(this) }
            }
            Unit
        }
        else -> { // purchased products update
            val purchasedProducts = value as List<*>
            // Premium takes precedence over the ad-free message. An empty list shows no toast, but
            // the menu is still refreshed.
            if (PurchaseUtils.hasPremium(purchasedProducts)) {
                Toast.makeText(activity, "You now have access to all premium features! Thanks for supporting the app ❤", 1).show()
            } else if (!purchasedProducts.isEmpty()) {
                Toast.makeText(activity, "You\'re now ad-free! Thanks for supporting the app ❤", 1).show()
            }
            activity.invalidateOptionsMenu()
            if (AppPrefs.isFullscreen()) {
                // Replacing the stored inset value changes what the next inset pass compares
                // against.
                activity.adsConsentState = M.c_2.e
                J_2.c(activity.getBinding().F as CoordinatorLayout)
            }
            Unit
        }
    }
}
