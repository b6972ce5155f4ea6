package systembars

import android.view.Window
import app.util.WindowUtils

/** Colours the window's system bars and picks light or dark bar icons. */
fun applySystemBarColors(window: Window, statusBarColor: Int, lightStatusBars: Boolean, navigationBarColor: Int, lightNavigationBars: Boolean) =
    WindowUtils.applySystemBarStyle(window, statusBarColor, lightStatusBars, navigationBarColor, lightNavigationBars)
