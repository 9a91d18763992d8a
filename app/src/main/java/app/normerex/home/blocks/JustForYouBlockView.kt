package app.normerex.home.blocks

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.loadImage
import app.clearImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

/**
 * JustForYouBlockView
 * Block to present a "Just for you" activity
 */
class JustForYouBlockView @JvmOverloads constructor(context: Context) : ConstraintLayout(context) {

    val imageView: ImageView
    val title: TextView
    val subtitle: TextView
    val imageHeart: ImageView

    init {
        inflate(context, R.layout.block_just_for_you, this)

        imageView = findViewById(R.id.block_image)
        title = findViewById(R.id.block_title)
        subtitle = findViewById(R.id.text_subtitle)
        imageHeart = findViewById(R.id.image_hearth)
    }

    /**
     * Set a click behavior on the block (To show detail)
     *
     * @param clickListener the listener to be notified
     */
    fun setClickListener(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }

    /**
     * Set the image of the block
     *
     * @param image the image model to be loaded
     */
    fun setImage(image: Image?) {
        // A null image clears the view, so a recycled block does not show the image from a
        // previous item.
        when (image) {
            null -> imageView.clearImage()
            else -> loadImage(image, imageView)
        }
    }

    /**
     * Set a click behavior on the hearth picto (Add to wishlist)
     *
     * @param clickListener the listener to be notified
     */
    fun setOnWishlistClickListener(clickListener: View.OnClickListener?) {
        // This listener is separate from the block's own click listener.
        imageHeart.setOnClickListener(clickListener)
    }

    /**
     * Set the title of the view
     *
     * @param titleText the title text
     */
    fun setTitle(titleText: CharSequence) {
        title.text = titleText
    }

    /**
     * A filled heart means the item is in the wishlist. An outline heart means it is not.
     */
    fun setWishlistStatus(isInWishlist: Boolean) {
        val resourceId = when {
            isInWishlist -> R.drawable.ic_heart_plain
            else -> R.drawable.ic_heart
        }

        imageHeart.setImageResource(resourceId)
    }
}
