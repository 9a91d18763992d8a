/*
 * A menu row that inflates its layout into itself and looks up its title once. It has setters for
 * the title text and for a click listener on the whole row.
 */
package app.more.ui

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class MoreMenuItemView(
    context: Context
) : ConstraintLayout(context, null, 0) {

    private val titleView: TextView

    init {
        inflate(context, R.layout.more_menu_item, this)
        titleView = findViewById(R.id.title)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }
}
