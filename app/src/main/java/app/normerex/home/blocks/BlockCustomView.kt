/*
 * Builds a block from the block_custom layout with an image, a title, an order button and a
 * wishlist icon, and offers setters that push data into those child views. Init inflates the
 * layout into this ConstraintLayout before looking up the children, so every child field is set
 * once the constructor returns and the setters can then be called in any order.
 */
package app.normerex.home.blocks

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import app.loadImage
import app.clearImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

/**
 * BlockCustomView
 * Block with an image, a title, an order button and a wishlist picto
 */
class BlockCustomView @JvmOverloads constructor(context: Context) : ConstraintLayout(context) {

    val blockImage: ImageView
    @JvmField val wishlistImage: AppCompatImageView
    @JvmField val button: Button
    val title: TextView

    init {
        inflate(context, R.layout.block_custom, this)

        blockImage = findViewById(R.id.block_image)
        wishlistImage = findViewById(R.id.whishlist_image)
        button = findViewById(R.id.order_button)
        title = findViewById(R.id.block_title)
    }

    /**
     * One listener serves both the whole block and the order button, so a tap on either runs it,
     * and passing null removes it from both.
     */
    fun setClickListener(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
        button.setOnClickListener(clickListener)
    }

    fun setImage(image: Image?) {
        when (image) {
            null -> blockImage.clearImage()
            else -> loadImage(image, blockImage)
        }
    }

    fun setOnWishlistClickListener(clickListener: View.OnClickListener?) {
        wishlistImage.setOnClickListener(clickListener)
    }

    fun setTitle(titleText: CharSequence) {
        title.text = titleText
    }

    /**
     * true selects ic_heart_plain and false selects ic_heart; the icon changes only when this is
     * called.
     */
    fun setWishlistStatus(isInWishlist: Boolean) {
        val resourceId = when {
            isInWishlist -> R.drawable.ic_heart_plain
            else -> R.drawable.ic_heart
        }

        wishlistImage.setImageResource(resourceId)
    }
}
