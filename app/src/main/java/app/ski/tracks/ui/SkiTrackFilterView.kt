/*
 * A filter row view that inflates its layout, builds a PopupMenu anchored to the row container,
 * and lets callers set the row text and click listener.
 */
package app.ski.tracks.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class SkiTrackFilterView(context: Context) : ConstraintLayout(context, null, 0) {

    init {
        inflate(context, R.layout.ski_map_filter_row, this)
    }
    /**
     * Property initializers and init blocks run in declaration order, so the layout must already
     * be inflated here or findViewById would find nothing.
     */
    val filterMenu: PopupMenu = PopupMenu(
        findViewById<TextView>(R.id.skiTrackFilterText).context,
        findViewById(R.id.skiTrackFilterContainer),
        0
    )
    init {
        findViewById<View>(R.id.skiTrackFilterContainer).setOnClickListener(FilterRowClickListener(this))
    }
    /**
     * Replaces the FilterRowClickListener set in the constructor; passing null leaves the row with
     * no listener.
     */
    fun setClickListener(clickListener: View.OnClickListener?) {
        findViewById<View>(R.id.skiTrackFilterContainer).setOnClickListener(clickListener)
    }

    fun setFilterText(filter: CharSequence) {
        findViewById<TextView>(R.id.skiTrackFilterText).text = filter
    }
}
