package extensions

import android.content.res.Resources
import androidx.fragment.app.Fragment
import config.AppConfig
import kotlin.math.roundToInt

/** The app's billing repository, as a screen asks for it. */
fun Fragment.billingManager(): AppConfig = AppConfig.getInstance()

/** dp to pixels with the system display density. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
