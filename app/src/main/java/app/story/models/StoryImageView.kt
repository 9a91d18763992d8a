/*
 * Frame layout that inflates story_image into itself and exposes the inner image view. It loads a
 * CMS story image into that view through the loadInto extension.
 */
package app.story.models

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.story.StoryElement
import app.loadInto as loadImage

class StoryImageView(context: Context) : FrameLayout(context, null, 0) {

    val imageView: ImageView

    /**
     * The inflate call must come first, because findViewById only finds the image after inflation.
     */
    init {
        inflate(context, R.layout.story_image, this)
        imageView = findViewById(R.id.image)
    }

    /**
     * The listener goes on the whole frame, not only on the image.
     */
    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setImageItem(item: StoryElement.StoryCmsImage) {
        item.image.loadImage(imageView)
    }

}
