package app.common.view

import android.view.View
import androidx.constraintlayout.widget.Group

/**
 * Gives the listener to every view the group references.
 */
fun Group.bindClickListener(listener: View.OnClickListener?) {
    val root = parent as? View ?: return
    referencedIds.forEach { root.findViewById<View>(it)?.setOnClickListener(listener) }
}
