package fragments

import android.content.res.Configuration
import androidx.fragment.app.Fragment

/** Whether the fragment is shown in the dark (night) theme. */
val Fragment.isDarkThemeActive: Boolean
    get() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
