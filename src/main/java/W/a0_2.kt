package W

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

class a0_2(private val view: View) {
    // Yields the view itself, then every view below it.
    suspend fun SequenceScope<View>.invoke() {
        yield(view)
        // A plain View has no descendants, so only itself is yielded.
        if (view is ViewGroup) yieldAll(view.descendants)
    }
}
