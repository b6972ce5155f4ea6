package units

import android.content.res.Resources
import kotlin.math.roundToInt

/** dp to pixels with the system display density. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
