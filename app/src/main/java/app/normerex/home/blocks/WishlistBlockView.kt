/*
 * Wishlist tile built from block_wishlist, with an image, a title, a subtitle and a heart icon.
 * The tile and the heart take separate listeners, so opening the item and toggling the wishlist
 * stay distinct actions. The heart's drawable changes only when setWishlistStatus is called, not
 * when the heart is tapped.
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

class WishlistBlockView constructor(context: Context) : ConstraintLayout(context, null, 0) {

    val imageView: ImageView
    val title: TextView
    val subtitle: TextView
    val imageHeart : ImageView

    init {
        inflate(context, R.layout.block_wishlist, this)
        imageView = findViewById(R.id.block_image)
        title = findViewById(R.id.block_title)
        subtitle = findViewById(R.id.text_subtitle)
        imageHeart = findViewById(R.id.image_hearth)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setOnWishlistClickListener(clickListener: OnClickListener?) {
        imageHeart.setOnClickListener(clickListener)
    }

    fun setWishlistStatus(isInWishlist : Boolean) {
        // true shows ic_heart_plain and false shows ic_heart. After a change, the caller must call
        // this again for the icon to follow.
        imageHeart.setImageResource(if (isInWishlist) R.drawable.ic_heart_plain else R.drawable.ic_heart)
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
