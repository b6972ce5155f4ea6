/*
 * Builds an information screen by parsing six HTML string resources into the text views of a
 * ResultsPanelBinding layout. It also hands status changes and action-button clicks to
 * AppInfoPremiumHandler. BaseFragment's insets listener calls applyWindowInsets, which sets the
 * scroll view's side padding and the content's bottom padding or margin. A shake animation for the
 * action button is built in onViewCreated but starts only after the fragment reaches RESUMED.
 */
package com.melnetec.poetrymagnets.view

import analytics.Analytics
import anim.ButtonAnimListener
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.activity.MainActivity
import com.bumptech.glide.c_2
import data.AppDatabaseProvider
import app.ui.binding.ResultsPanelBinding
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.launch
import app.settings.AppInfoPremiumHandler

class AppInfoFragment : BaseFragment<ResultsPanelBinding>() {

    val minBottomPadding = c_2.o(28)

    override fun applyWindowInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        val navInsets = insets.getInsets(MainActivity.requestCode)

        // If cachedFlag is true or null, the navigation inset becomes bottom padding of at least
        // minBottomPadding (inset 0 gives minBottomPadding). Only when cachedFlag is exactly false
        // does the inset become a bottom margin on the scroll view, with the content keeping
        // minBottomPadding.
        val bottomPadding = if (MainActivity.cachedFlag != false) navInsets.bottom.coerceAtLeast(minBottomPadding)
                            else {
                                binding!!.scrollView.updateLayoutParams<ViewGroup.MarginLayoutParams> { updateMargins(bottom = navInsets.bottom) }
                                minBottomPadding
                            }

        binding!!.scrollView.updatePadding(left = navInsets.left, right = navInsets.right)
        binding!!.contentLayout.updatePadding(bottom = bottomPadding)

        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResultsPanelBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.firebase().logEvent("screen_view", Bundle().apply { putString("screen_class", "AppInfoFragment") })

        // Legacy-mode parsing turns markup in the resource into spans. With no context, let yields
        // null and the view gets null text.
        val result = context?.let { HtmlCompat.fromHtml(it.resources.getString(R.string.description), HtmlCompat.FROM_HTML_MODE_LEGACY) }
        binding!!.subtitleText.text = result

        val result2 = context?.let { HtmlCompat.fromHtml(it.resources.getString(R.string.published, "5.4.0"), HtmlCompat.FROM_HTML_MODE_LEGACY) }
        binding!!.timeText.text = result2

        val result3 = context?.let { HtmlCompat.fromHtml(it.resources.getString(R.string.app_issues), HtmlCompat.FROM_HTML_MODE_LEGACY) }
        binding!!.titleText.text = result3
        // Only titleText and scoreText get LinkMovementMethod, so only their URL spans respond to
        // taps.
        binding!!.titleText.movementMethod = LinkMovementMethod.getInstance()

        val result4 = context?.let { HtmlCompat.fromHtml(it.resources.getString(R.string.text_golden_pope), HtmlCompat.FROM_HTML_MODE_LEGACY) }
        binding!!.scoreText.text = result4
        binding!!.scoreText.movementMethod = LinkMovementMethod.getInstance()

        val result5 = context?.let { HtmlCompat.fromHtml(it.resources.getString(R.string.poem_debug_info), HtmlCompat.FROM_HTML_MODE_LEGACY) }
        binding!!.statusText.text = result5

        val result6 = context?.let { HtmlCompat.fromHtml(it.getString(R.string.text_checking_poem_instructions), HtmlCompat.FROM_HTML_MODE_LEGACY) }
        binding!!.wordCountText.text = result6

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, not the
        // fragment. The click handler is the same class built with 1 instead of 0.
        AppDatabaseProvider.getInstance().status.observe(viewLifecycleOwner, G1.c_2(3, AppInfoPremiumHandler(this, 0)))
        binding!!.actionButton.setOnClickListener { AppInfoPremiumHandler(this, 1).invoke(it) }

        // Shake the action button once the fragment is resumed
        val button = binding!!.actionButton
        // The ten keyframes swing the button ±25 px twice, then ±15 and ±6, and end at 0 where it
        // started. Over 2000 ms the nine segments last about 222 ms each.
        val animator = ObjectAnimator.ofFloat(button, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
        animator.duration = 2000L
        animator.addListener(ButtonAnimListener(button))

        // withStateAtLeast suspends until RESUMED, so a screen created off screen shakes only once
        // shown. lifecycleScope is the fragment's scope, not the view's.
        lifecycleScope.launch {
            withStateAtLeast(Lifecycle.State.RESUMED) { animator.start() }
        }
    }
}
