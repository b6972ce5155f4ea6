package dimension

import androidx.fragment.app.Fragment
import device.DeviceUtils

/** Screen-size checks made for a fragment. */
object DimensionUtils {
    /** The smallest screen width is at least 600dp (DeviceUtils), also once the fragment is gone. */
    fun isTablet(fragment: Fragment): Boolean = DeviceUtils.isTablet
}
