/*
 * Builds the rubric room service header from an inflated layout with a background image, a title,
 * an SVG media icon and a back arrow. The first init block inflates before the property
 * initializers look up the views, and the second init block wires the back arrow.
 */
package app.roomservice.rubric

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.loadImage
import app.loadSvg
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageSvg

class RubricRoomServiceHeaderView(context: Context) : ConstraintLayout(context, null, 0) {

    // The layout has to be inflated before the views below are looked up.
    init {
        inflate(context, R.layout.rubric_room_service_header, this)
    }

    val backgroundImage: ImageView = findViewById(R.id.image_background)
    val backImage: ImageView = findViewById(R.id.image_back)
    val mediaIcon: AppCompatImageView = findViewById(R.id.media_title_picto)
    val titleView: TextView = findViewById(R.id.title)

    init {
        // With a non-Activity context the cast gives null and the click does nothing.
        backImage.setOnClickListener({ (context as? Activity)?.onBackPressed() })
    }

    fun setTitle(titleText: CharSequence) {
        titleView.setText(titleText)
    }

    fun setBackGroundImage(image: Image?) {
        image.loadImage(backgroundImage)
    }

    fun setMediaIcon(image: ImageSvg?) {
        // A null image is skipped, so any icon shown before stays in place.
        if (image != null) {
            loadSvg(image, context, mediaIcon, "white", "cls-2")
        }
    }
}
