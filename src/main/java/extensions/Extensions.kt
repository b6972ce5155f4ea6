package extensions

import androidx.fragment.app.Fragment
import config.AppConfig

/** The app's billing repository, as a screen asks for it. */
fun Fragment.billingManager(): AppConfig = AppConfig.getInstance()

/** dp to pixels with the system display density (app.util.Units.dp). */
fun dpToPx(dp: Int): Int = app.util.Units.dp(dp.toFloat())
