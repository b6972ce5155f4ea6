package common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import app.magnets.ReleaseNotesBanner
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.melnetec.poetrymagnets.activity.MainActivity

/**
 * The dot that marks the overflow menu after an update to a new major release (GarraNorFragment draws
 * it over the app bar and before the rate item's title): ReleaseNotesBanner decides whether it shows
 * and holds its colour, size and view. Once the user opens the menu the dot goes and the release is
 * recorded as shown.
 */
class MenuBadge(
    activity: MainActivity,
    actionBar: ActionBar?,
    appBar: AppBarLayout,
    toolbar: MaterialToolbar
) : ActionBar.OnMenuVisibilityListener {

    private val banner = ReleaseNotesBanner(activity, actionBar, appBar, toolbar)

    val context: Context get() = banner.context
    val actionBar: ActionBar? get() = banner.actionBar

    /** The app bar, which the dot is added to. */
    val container: ViewGroup get() = banner.appBarLayout

    /** The toolbar, whose end padding makes room for the dot. */
    val menuView: View get() = banner.actionModeToolbar

    val showBadge: Boolean get() = banner.showReleaseNotes
    val badgeColor: Int get() = banner.accentColor
    val badgeSize: Int get() = banner.marginPx

    /** The dot's view id, once drawn. */
    var badgeViewId: Int?
        get() = banner.viewId
        set(value) {
            banner.viewId = value
        }

    /** Hides the dot; false when none was drawn or it is not in the layout. */
    fun removeBadge(): Boolean = banner.hideViewIfFound()

    override fun onMenuVisibilityChanged(isVisible: Boolean) {
        if (isVisible && banner.showReleaseNotes) {
            banner.showReleaseNotes = false
            removeBadge()
            banner.prefs.setLastMajorReleaseShown(banner.appVersion)
        }
    }
}
