/*
 * Inflates the more-trips layout into this vertical row and sends clicks anywhere on the row to
 * one listener.
 */
package app.talmenix

import android.content.Context
import android.widget.LinearLayout
import com.elvavio.normerex.R

class MoreTripsRowView(context: Context) : LinearLayout(context, null, 0) {

    init {
        inflate(context, R.layout.view_more_trips_row, this)
        orientation = VERTICAL
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }
}
