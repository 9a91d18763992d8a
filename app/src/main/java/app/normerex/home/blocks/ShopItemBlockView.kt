/*
 * Shop item tile inflated from shop_item_block. It holds private image, description and price
 * views that can be filled only through its three setters.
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

class ShopItemBlockView constructor(context: Context) : ConstraintLayout(context, null, 0) {
    private var image: ImageView
    private var description: TextView
    private var price: TextView

    init {
        inflate(context, R.layout.shop_item_block, this)
        description = findViewById(R.id.shop_item_description)
        price = findViewById(R.id.shop_item_price)
        image = findViewById(R.id.shop_item_image)
    }

    fun setItemImageView(image: Image?) {
        // Loads the image when one is given and otherwise calls clearImage, so the null case never
        // reaches loadImage.
        if (image != null) loadImage(image, this.image) else this.image.clearImage()
    }

    /**
     * Takes a non-null CharSequence, unlike setItemPrice, which accepts null.
     */
    fun setItemDescription(description: CharSequence) {
        this.description.text = description
    }

    /**
     * A null price clears the price text.
     */
    fun setItemPrice(price: CharSequence?) {
        this.price.text = price
    }
}
