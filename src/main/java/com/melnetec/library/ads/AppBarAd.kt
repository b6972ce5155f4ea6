/*
 * Vertical banner-ad container that inflates its own layout, works out an adaptive ad size from
 * screen width and height, and drives an AdView through its lifecycle. loadAd runs once per cycle
 * and only creates and sizes the AdView. requestAd then loads it, but only once mobile ads are
 * marked initialized. destroyAd clears the view and all flags so the cycle can start again. Most
 * methods touch views only while this layout has a parent, and onAdUpdatedCallback runs after
 * visibility changes and after destruction.
 */
package com.melnetec.library.ads

import client.ClientProvider

import viewbinding.PagingFlow

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.c_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.measurement.z1_2

import ads.launcher.MultiDelegate

import listener.AdLoadListener

import java.util.concurrent.atomic.AtomicBoolean

import utils.ErrorUtils

class AppBarAd @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Guards loadAd so that only its first call after construction or destroyAd builds an AdView.
     */
    val loadStarted = AtomicBoolean(false)
    val destroyed = AtomicBoolean(false)
    val adRequested = AtomicBoolean(false)
    var adView: AdView? = null
    val binding: PagingFlow  // Set by inflate

    private val doesViewExist: Boolean get() { return parent != null }

    /**
     * The caller must set this true before requestAd will load anything.
     */
    var areMobileAdsInitialized: Boolean = false

    fun setAdVisible(visible: Boolean) {
        if (doesViewExist) (binding.root as View)
            .visibility = if (visible) View.VISIBLE else View.GONE
        // Runs even when detached, though the visibility is then left unchanged.
        onAdUpdatedCallback()
    }

    fun suspendAd() {
        if (doesViewExist) adView?.a()
    }
    
    fun destroyAd() {
        if (doesViewExist) {
            adView?.a()
            ErrorUtils.hideView(binding.root as View)
        }
        // The reset and the callback run whether or not the layout is attached, so a later loadAd
        // and requestAd can start over.
        adView = null
        destroyed.set(false)
        loadStarted.set(false)
        adRequested.set(false)
        onAdUpdatedCallback()
    }

    /**
     * True only when this layout has a parent and the placeholder banner has one too.
     */
    val isAdAttached: Boolean get() = doesViewExist &&
            (binding.placeholderBanner as PlaceholderBannerAd).parent != null

    fun requestAd() {
        // Once adRequested is set, later calls do nothing until destroyAd clears it.
        if (doesViewExist && !adRequested.get() && !destroyed.get() && areMobileAdsInitialized) {
            // The flag is set even when adView is still null because loadAd has not run, so
            // nothing loads until destroyAd clears it.
            adRequested.set(true)
            adView?.loadAd(AdRequest(MultiDelegate(11)))
        }
    }

    fun pauseAd() {
        if (doesViewExist) adView?.c()
    }

    fun resumeAd() {
        if (doesViewExist) adView?.d()
    }

    var onAdUpdatedCallback: () -> Unit = { }

    fun loadAd() {
        // getAndSet lets only one caller through, even when calls happen at the same time.
        if (!doesViewExist) return
        else if (loadStarted.getAndSet(true)) return

        // Determine ad width in density independent pixels
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        // Screen width in pixels divided by the system density, then rounded: 1080 px at density
        // 2.75 gives 392.7 + 0.5, which truncates to 393 dp.
        val adWidth: Int =
            (displayMetrics.widthPixels / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

        val adSize: AdSize = run {
            val widthDp = adWidth
            val context: Context? = context
            val presetSize = AdSize.i
            val windowMetrics = ClientProvider.instance
            // Screen height in density independent pixels, -1 when it cannot be read
            val displayResources = context?.let { (it.applicationContext ?: it).resources }
            val heightMetrics = displayResources?.displayMetrics
            val windowHeightDp: Int =
                if (displayResources != null && heightMetrics != null && displayResources.configuration != null)
                    Math.round(heightMetrics.heightPixels / heightMetrics.density)
                else -1
            when {
                windowHeightDp == -1 -> AdSize.q
                else -> {
                    // Max ad height is 15% of the screen height, at most 90
                    val maxHeightDp = Math.min(90, Math.round(windowHeightDp * 0.15f))
                    // Example: a width of 393 falls into the last band, and 50 × 393 / 320 = 61.4,
                    // which rounds to 61. An 851 dp screen gives a max of min(90, 128) = 90, so
                    // the size is 393 × 61.
                    val heightDp = when {
                        widthDp > 655 -> Math.round(90 * (widthDp / 728f))
                        widthDp > 632 -> 81
                        widthDp > 526 -> Math.round(60 * (widthDp / 468f))
                        widthDp > 432 -> 68
                        else -> Math.round(50 * (widthDp / 320f))
                    }.run {
                        // The floor of 50 wins over maxHeightDp, so a screen 300 dp tall (max 45)
                        // still gets height 50.
                        Math.max(Math.min(this, maxHeightDp), 50)
                    }
                    AdSize(widthDp, heightDp) // Initialize with dynamic size
                }
            }
        }.apply {
            d = true
        }

        // Set the initial pre-load ad height
        if (isAdAttached) {
            // The placeholder is resized only while attached, before the AdView exists.
            val view = (binding.placeholderBanner as PlaceholderBannerAd)
            val layout = view.layoutParams
            layout.height = c_2.o(adSize.b)
            layout.width = c_2.o(adSize.a)
            view.layoutParams = layout
        }

        // Only configures the AdView, and loading is left to requestAd.
        adView = AdView(context).apply {
            adUnitId = "ca-app-pub-0000000000000000/0000000000"
            setAdSize(adSize)
            adListener = AdLoadListener(this@AppBarAd, 0, this)
        }
    }

    init {
        val view: View = inflate(context, R.layout.layout_tab_bar_ad, this)
        binding = z1_2.n(view, R.id.adFrame)
            .let {
                it to (if (it != null) (z1_2.n(
                    view,
                    R.id.placeholderBanner
                )) as PlaceholderBannerAd? else null)
            }
            .run {
                // adFrame is checked first, and the placeholder is looked up only when adFrame was
                // found. Whichever view is missing throws a NullPointerException that names its
                // id.
                if (first == null || second == null)
                    throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                if(first == null) R.id.adFrame else R.id.placeholderBanner
                            )}"
                    )
                PagingFlow(view, first!!, second!!, 14)
            }
        orientation = LinearLayout.VERTICAL
    }

    companion object {
        const val DEFAULT_VALUE = View.VISIBLE

        @JvmStatic
        fun hideAdViews(ad: AppBarAd) {
            if (ad.doesViewExist)
                ad.binding.apply {
                    ErrorUtils.hideView(placeholderBanner as PlaceholderBannerAd)
                    ErrorUtils.hideView(adFrame as View)
                }
        }
    }
}
