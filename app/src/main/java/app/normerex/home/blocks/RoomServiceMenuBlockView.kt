/*
 * Room-service menu tile built from block_room_service_menu, with a background image, a centred
 * title and an order button. It takes two separate listeners, one for the whole tile and one for
 * the button. A tap on the clickable button goes to the button's listener rather than the tile's.
 */
package app.normerex.home.blocks

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clearImage
import app.loadImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

class RoomServiceMenuBlockView constructor(context: Context) : ConstraintLayout(context, null, 0) {

    val background: ImageView
    val orderButton: Button
    val centerTitle: TextView

    init {
        inflate(context, R.layout.block_room_service_menu, this)
        background = findViewById(R.id.block_image)
        orderButton = findViewById(R.id.order_button)
        centerTitle = findViewById(R.id.block_title_center)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setOnOrderClickListener(clickListener: OnClickListener?) {
        orderButton.setOnClickListener(clickListener)
    }

    fun setTitle(titleText: CharSequence) {
        centerTitle.text = titleText
    }

    fun setImage(image: Image?) {
        if(image != null)
            // A null image clears the background instead of loading anything.
            loadImage(image, background)
        else
            background.clearImage()
    }
}
