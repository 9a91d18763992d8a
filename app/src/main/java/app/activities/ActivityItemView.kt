/*
 * Inflates activity_item into this ConstraintLayout and keeps its six children. Its setters copy
 * text into them, show the booking buttons by mode and attach the click listeners.
 */
package app.activities

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.elvavio.normerex.R

/**
 * One activity of the program: time, name, location and its booking button.
 */
class ActivityItemView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * NONE hides both buttons, GO shows only goButton, GOING shows only goingButton.
     */
    enum class ButtonMode {
        NONE, GO, GOING
    }

    val timeText: TextView
    val nameText: TextView
    val locationText: TextView
    @JvmField
    val locationGroup: Group
    val goButton: Button
    val goingButton: Button

    /**
     * The six ids must exist in activity_item, since every field is assigned from findViewById
     * right after inflation.
     */
    init {
        inflate(context, R.layout.activity_item, this)
        timeText = findViewById(R.id.text_time)
        nameText = findViewById(R.id.text_name)
        locationText = findViewById(R.id.text_location)
        locationGroup = findViewById(R.id.location_group)
        goButton = findViewById(R.id.button_go)
        goingButton = findViewById(R.id.button_going)
    }

    fun setTimeString(time: CharSequence) {
        timeText.text = time
    }

    fun setActivityName(name: CharSequence) {
        nameText.text = name
    }

    fun setActivityLocation(location: CharSequence) {
        locationText.text = location
    }

    /**
     * A null mode hides both buttons, like NONE.
     */
    fun setButtonMode(mode: ButtonMode?) {
        goButton.visibility = if (mode == ButtonMode.GO) View.VISIBLE else View.GONE
        goingButton.visibility = if (mode == ButtonMode.GOING) View.VISIBLE else View.GONE
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    /**
     * Each listener works only while its button is visible under the current mode.
     */
    fun setBookingClickListener(clickListener: OnClickListener?) {
        goButton.setOnClickListener(clickListener)
    }

    fun setCancelBookingClickListener(clickListener: OnClickListener?) {
        goingButton.setOnClickListener(clickListener)
    }
}
