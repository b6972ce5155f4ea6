package device

import android.content.res.Resources

/** Device facts: isTablet = the smallest screen width is at least 600dp. */
object DeviceUtils {
    val isTablet: Boolean
        get() = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
}
