/*
 * Shows a title with an icon in a FrameLayout. The title text is set directly, and the icon is
 * either loaded from an Image or cleared.
 */
package app.ui.models

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.clearImage
import app.loadImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

class ParagraphTitleIconView(context: Context) : FrameLayout(context, null, 0) {

    val titleText: TextView
    val iconImage: ImageView

    init {
        inflate(context, R.layout.paragraph_title_with_icon, this)

        titleText = findViewById(R.id.text_title)
        iconImage = findViewById(R.id.image_icon)
    }

    fun setTitle(titleText: CharSequence) {
        this.titleText.text = titleText
    }

    fun setIcon(image: Image?){
        // A null image goes to clearImage instead of loadImage, so loadImage here is only ever
        // given a non-null Image.
        if (image != null) loadImage(image, iconImage) else iconImage.clearImage()
    }
}
