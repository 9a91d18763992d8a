/*
 * Turns the keyboard's Done action into a click on the wrapped listener with a null view and
 * reports it handled; every other action returns false for default handling.
 */
package com.elvavio.normerex.ui.seminar.welcome

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ContinueEditorActionListener(private val listener: View.OnClickListener?) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                listener?.onClick(null); true
            }
            else -> false
        }
    }
}
