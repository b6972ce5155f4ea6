package views

import android.view.View

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}
