/*
 * Shows the layout for having no booking and lets a caller attach a click listener to its discover
 * button. The button is looked up once, at construction.
 */
package app.dallaria.ui

import android.content.Context
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class DallaRiaNoBookingView(
        context: Context
) : ConstraintLayout(context, null, 0) {

    private val discoverButton: Button

    init {
        inflate(context, R.layout.dallaria_no_booking, this)
        discoverButton = findViewById(R.id.button_discover)
    }

    fun setDiscoverClickListener(clickListener: OnClickListener?) {
        discoverButton.setOnClickListener(clickListener)
    }
}
