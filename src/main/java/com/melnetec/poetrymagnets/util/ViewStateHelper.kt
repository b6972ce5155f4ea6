package com.melnetec.poetrymagnets.util

import androidx.fragment.app.Fragment

/** Runs a screen's deferred actions only while that screen is still shown. */
object ViewStateHelper {
    /**
     * Runs the action if the fragment is still added and has its view; otherwise drops it. An action
     * that waited (for an ad, or behind a dialog) may find its screen gone, and navigating from a
     * screen that is no longer the current one fails.
     */
    @JvmStatic
    fun runAction(fragment: Fragment, action: () -> Unit) {
        if (fragment.isAdded && fragment.view != null) {
            action()
        }
    }
}
