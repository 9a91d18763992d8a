package app.main.core.ui

import android.view.View
import app.booking.BookingButtonModel2
import app.booking.BookingButtonSelectedModel
import com.airbnb.epoxy.EpoxyController
import java.util.Locale

/**
 * Adds a booking button: the selected look when selected, else the plain one; both call
 * clickListener on a tap.
 */
fun EpoxyController.selectableButton(id: String, selected: Boolean, title: String, clickListener: View.OnClickListener) {
    if (selected) {
        BookingButtonSelectedModel().apply {
            idText(id)
            setTitle(title)
            this.clickListener = clickListener
        }.addTo(this)
    } else {
        BookingButtonModel2().apply {
            idText(id)
            setTitle(title)
            this.clickListener = clickListener
        }.addTo(this)
    }
}

/**
 * A duration in minutes as text: "45 min", "2h" or "1h30".
 */
fun formatDuration(durationMinutes: Long): String {
    val hours = durationMinutes / 60
    val minutes = durationMinutes % 60
    return when {
        hours == 0L -> "$minutes min"
        minutes == 0L -> "${hours}h"
        else -> String.format(Locale.getDefault(), "%dh%02d", hours, minutes)
    }
}
