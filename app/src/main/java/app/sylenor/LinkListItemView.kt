package app.sylenor

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.clearImage
import app.loadImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

/**
 * One shortcut of the resort page: an icon and a title, the whole row clickable.
 */
class LinkListItemView(context: Context) : LinearLayout(context, null, 0) {

    val titleText: TextView
    val iconImage: ImageView

    init {
        inflate(context, R.layout.link_list_item, this)
        orientation = HORIZONTAL
        titleText = findViewById(R.id.text_title)
        iconImage = findViewById(R.id.image_icon)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setLinkListItemTitle(title: CharSequence) {
        titleText.text = title
    }

    /**
     * A null image clears the icon.
     */
    fun setLinkListItemImage(image: Image?) {
        if (image != null) {
            loadImage(image, iconImage)
        } else {
            iconImage.clearImage()
        }
    }
}
