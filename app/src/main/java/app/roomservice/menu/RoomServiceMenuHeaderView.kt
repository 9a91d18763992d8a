/*
 * Builds the room service menu header from an inflated layout, and callers fill its background,
 * title, opening hours and order button through setters. Declaration order matters: the first init
 * block inflates, the property initializers then look up the views, and the second init block
 * wires the back arrow.
 */
package app.roomservice.menu

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.loadInto
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

class RoomServiceMenuHeaderView(context: Context) : ConstraintLayout(context, null, 0) {

    // The layout has to be inflated before the views below are looked up.
    init {
        inflate(context, R.layout.room_service_menu_header, this)
    }

    val backgroundImage: ImageView = findViewById(R.id.image_background)
    val backImage: ImageView = findViewById(R.id.image_back)
    val titleView: TextView = findViewById(R.id.title)
    val durationView: TextView = findViewById(R.id.text_duration)
    val orderButton: AppCompatButton = findViewById(R.id.button_order)
    private val clockImage: ImageView = findViewById(R.id.image_clock)

    init {
        // The cast gives null when the view was built from a non-Activity context, and then the
        // back arrow does nothing.
        backImage.setOnClickListener({ (context as? Activity)?.onBackPressed() })
    }

    fun setTitle(titleText: CharSequence) {
        titleView.setText(titleText)
    }

    fun setBackGroundImage(image: Image?) {
        image.loadInto(backgroundImage)
    }

    fun setOrderClickListener(clickListener: View.OnClickListener?) {
        orderButton.setOnClickListener(clickListener)
    }

    fun setOrderButtonVisibility(isVisible: Boolean) {
        // INVISIBLE keeps the button's space, so hiding it does not shift the rest of the layout.
        orderButton.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun setOpeningHours(deliveredFromTo: CharSequence) {
        durationView.text = deliveredFromTo
    }
}
