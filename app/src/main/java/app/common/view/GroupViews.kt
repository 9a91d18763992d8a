package app.common.view

import android.view.View
import androidx.constraintlayout.widget.Group

/**
 * Sets the listener on every view the group references.
 */
fun Group.setGroupClickListener(clickListener: View.OnClickListener?) {
    referencedIds.forEach { id -> rootView.findViewById<View>(id)?.setOnClickListener(clickListener) }
}
