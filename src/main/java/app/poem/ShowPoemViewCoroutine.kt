/*
 * After a 500 ms pause, animates promptView to zero vertical translation and full opacity over 500
 * ms with an overshoot.
 */
package app.poem

import android.view.animation.OvershootInterpolator
import com.melnetec.poetrymagnets.view.poem.PoemFragment
import kotlinx.coroutines.delay

internal suspend fun PoemFragment.showPoemView() {
    delay(500)
    val animation = binding!!.promptView.animate()
    animation.translationY(0f).alpha(1f).setDuration(500).interpolator = OvershootInterpolator()
}
