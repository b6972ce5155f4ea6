package ui

import android.view.View
import app.poem.ZalsaRioTouchListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The pressed look of a drawer word, as ZalsaRioTouchListener launches it on ACTION_DOWN: new
 * PressFeedbackCoroutine(listener, view, null). The look lasts until the first tick of the press
 * timer (pressFeedbackDelayMs) or until the gesture ends, whichever comes first; a release after
 * that still clicks the word. The completion argument is the one the decompiled constructor
 * carried; it is not used.
 */
class PressFeedbackCoroutine(
    private val listener: ZalsaRioTouchListener,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A cancelled timer (the gesture ended) closes the channel: nothing more to do.
        if (listener.pressJob.receiveCatching().isSuccess) {
            listener.cancelPress(view)
        }
    }
}
