package app.main.common.ui

import android.app.Activity

/**
 * Sets or clears the given window flag bits on the activity's window.
 */
fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
    val window = activity.window
    val attributes = window.attributes
    if (on) {
        attributes.flags = attributes.flags or bits
    } else {
        attributes.flags = attributes.flags and bits.inv()
    }
    window.attributes = attributes
}
