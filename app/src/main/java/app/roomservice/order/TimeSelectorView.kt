/*
 * Custom ConstraintLayout that inflates the time-selector layout into itself and exposes setters
 * for the shown timeslot, the arrow's orientation and the click target. The three child views are
 * looked up once in init, so the layout must contain the ids time, button_time and image_arrow
 * before any setter runs.
 */
package app.roomservice.order

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.common.view.bindClickListener
import com.elvavio.normerex.R
import org.koin.core.KoinComponent

class TimeSelectorView(
    context: Context
) : ConstraintLayout(context, null, 0), KoinComponent {

    val timeText: TextView
    val buttonGroup: Group
    val arrowImage: AppCompatImageView

    init {
        View.inflate(context, R.layout.room_service_time_selector, this)

        timeText = findViewById(R.id.time)
        buttonGroup = findViewById(R.id.button_time)
        arrowImage = findViewById(R.id.image_arrow)
    }

    fun setIsMenuShown(isMenuShown: Boolean) {
        // A 180 degree turn flips the arrow while the menu is open; 0 restores the resting
        // direction.
        arrowImage.rotation = if (isMenuShown) 180f else 0f
    }

    fun setSelectedTimeslot(timeslot: String?) {
        // A null timeslot is shown as a dash rather than an empty label.
        timeText.text = timeslot ?: "-"
    }

    fun setClickListener(listener: OnClickListener?) {
        buttonGroup.bindClickListener(listener)
    }
}
