/*
 * Forwards the keyboard's Done action as a click with a null view to the wrapped listener and
 * consumes it; other actions return false.
 */
package com.elvavio.normerex.ui.seminar.welcome

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EnterEditorActionListener(private val listener: View.OnClickListener?) :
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
