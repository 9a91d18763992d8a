/*
 * Shows a tile by inflating the ixdatec_block layout into itself and holding its image, title and
 * subtitle views. Callers fill these one at a time, through the setters or directly, since the
 * fields are public. A null image calls clearImage instead of loadInto.
 */
package app.ixdatec

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clearImage
import app.loadInto
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

/**
 * Ixdatec tile with an image, a title and a subtitle, each set separately.
 */
class IxdatecBlockView constructor(context: Context) : ConstraintLayout(context, null, 0) {

    val imageView: ImageView
    val title: TextView
    val subtitle: TextView

    /**
     * The lookups run after inflate because the child views exist only once the layout has been
     * added to this view.
     */
    init {
        inflate(context, R.layout.ixdatec_block, this)
        imageView = findViewById(R.id.block_image)
        title = findViewById(R.id.block_title)
        subtitle = findViewById(R.id.block_subtitle)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setTitle(titleText: CharSequence) {
        title.text = titleText
    }

    fun setSubTitle(titleText: CharSequence) {
        subtitle.text = titleText
    }

    fun setImage(image: Image?) {
        if (image != null)
            image.loadInto(imageView)
        else {
            imageView.clearImage()
        }
    }
}
