package dimension

import androidx.fragment.app.Fragment

/** Screen-size checks made from a fragment's resources. */
object DimensionUtils {
    /** The smallest width of the fragment's configuration is at least 600dp. */
    fun isTablet(fragment: Fragment): Boolean =
        fragment.resources.configuration.smallestScreenWidthDp >= 600
}
