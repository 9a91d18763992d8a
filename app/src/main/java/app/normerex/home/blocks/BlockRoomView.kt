/*
 * Room tile that inflates block_room into itself and exposes its image, title and subtitle views
 * as public fields. Only the title and the image have setters. The image goes through loadImage,
 * or through clearImage when it is null, and one listener handles clicks on the whole tile.
 */
package app.normerex.home.blocks

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clearImage
import app.loadImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

class BlockRoomView constructor(context: Context) : ConstraintLayout(context, null, 0) {

    val imageView: ImageView
    val title: TextView
    val subtitle: TextView

    init {
        inflate(context, R.layout.block_room, this)
        imageView = findViewById(R.id.block_image)
        title = findViewById(R.id.block_title)
        subtitle = findViewById(R.id.text_subtitle)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setTitle(titleText: CharSequence) {
        title.text = titleText
    }

    fun setImage(image: Image?) {
        if (image != null)
            loadImage(image, imageView)
        else {
            imageView.clearImage()
        }
    }
}
