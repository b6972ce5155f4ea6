package insets

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Lets a screen follow views whose own inset listeners move or resize them (the FAB, the bottom bar). */
object InsetsListeners {
    /**
     * Calls onApplied each time the view is laid out, which it is after its insets are applied, and
     * at once when it is already laid out. The callback is removed when the owner is destroyed.
     */
    @JvmStatic
    fun addOnInsetsApplied(view: View, owner: LifecycleOwner, onApplied: () -> Unit) {
        val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> onApplied() }
        view.addOnLayoutChangeListener(listener)
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    view.removeOnLayoutChangeListener(listener)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        if (view.isLaidOut) {
            onApplied()
        }
    }
}
