/*
 * A callable action whose kind picks its behaviour: kind 0 navigates to the startPlay destination,
 * and kind 1 sets the recycler view's bottom margin to the bottom navigation bar's height and its
 * bottom padding to MainActivity.pendingRequestCode. Any other kind hands a new kind-0 action to
 * ViewStateHelper.runAction.
 */
package app.garranor

import androidx.navigation.fragment.findNavController
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.activity.MainActivity
import com.melnetec.poetrymagnets.util.ViewStateHelper
import com.melnetec.poetrymagnets.view.garranor.GarraNorFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.view.ViewGroup

class GarraNorAction(private val fragment: GarraNorFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.findNavController().navigate(R.id.startPlay)

            1 -> {
                with(fragment.recyclerView) {
                    val mp = layoutParams as ViewGroup.MarginLayoutParams
                    // The height is read at each invoke, so it is 0 if the bar has not been laid
                    // out yet.
                    val navHeight = (fragment.mainActivity.binding
                        .D_3 as BottomNavigationView).height

                    mp.setMargins(
                        mp.leftMargin,
                        mp.topMargin,
                        mp.rightMargin,
                        navHeight
                    )
                    // Assigning layoutParams back makes the view request a new layout; changing mp
                    // alone would not relayout the view.
                    layoutParams = mp

                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        MainActivity.pendingRequestCode
                    )
                }
            }

            else -> ViewStateHelper.runAction(fragment, GarraNorAction(fragment, 0))
        }
    }
}
