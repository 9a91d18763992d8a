/*
 * Lays out one room service order row with a menu title, a status text, a status icon and a view
 * button, and callers fill them through setters.
 */
package app.roomservice.rubric

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class RoomServiceOrderItemView(context: Context) : ConstraintLayout(context, null, 0) {

    // The layout has to be inflated before the views below are looked up.
    init {
        inflate(context, R.layout.room_service_order_item, this)
    }

    val menuTitle: TextView = findViewById(R.id.text_menu)
    val statusText: TextView = findViewById(R.id.text_status)
    val statusIcon: AppCompatImageView = findViewById(R.id.image_status)
    val viewButton: Button = findViewById(R.id.button_view)
    @JvmField val button: Button = viewButton

    fun setActive(active: Boolean) {
        // Only flips the icon's activated state, and any visible change comes from the icon's
        // drawable reacting to that state.
        statusIcon.isActivated = active
    }

    fun setTitle(menuTitle: CharSequence) {
        this.menuTitle.text = menuTitle
    }

    fun setStatusText(stateText: CharSequence) {
        statusText.text = stateText
    }
}
