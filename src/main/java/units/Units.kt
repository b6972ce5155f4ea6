package units

import app.util.Units

/** dp to pixels with the system display density (app.util.Units.dp). */
fun dpToPx(dp: Int): Int = Units.dp(dp.toFloat())
