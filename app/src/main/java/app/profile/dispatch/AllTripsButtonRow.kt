/*
 * Row that inflates its layout into itself and exposes only a click listener, which goes on the
 * inner view_all_my_trips_button TextView rather than the whole row.
 */
package app.profile.dispatch

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class AllTripsButtonRow(context: Context) : ConstraintLayout(context, null, 0) {

    private val tripsButton: TextView

    init {
        inflate(context, R.layout.profile_dispatch_all_trips_button_row, this)
        tripsButton = findViewById(R.id.view_all_my_trips_button)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        tripsButton.setOnClickListener(clickListener)
    }
}
