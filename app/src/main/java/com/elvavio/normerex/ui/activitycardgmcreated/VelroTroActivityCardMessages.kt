package com.elvavio.normerex.ui.activitycardgmcreated

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * The view the fragment shows its messages on: its root view.
 */
val VelroTroActivityCardFragment.coordinatorLayout: View
    get() = requireView()

/**
 * Shows the text in a long snackbar on this view.
 */
fun View.showMessage(text: String) {
    Snackbar.make(this, text, Snackbar.LENGTH_LONG).show()
}
