/*
 * Shows one menu product as a block with a description, a price and an image, inflated from
 * menu_product_block. The three views are looked up once in init, and each setter writes to just
 * one of them.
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

/**
 * MenuProductBlockView
 * Block to present a menu product
 */
class MenuProductBlockView @JvmOverloads constructor(context: Context) : ConstraintLayout(context) {

    var descriptionView: TextView
    var imageView: ImageView
    var priceView: TextView

    init {
        inflate(context, R.layout.menu_product_block, this)

        descriptionView = findViewById(R.id.menu_product_description)
        priceView = findViewById(R.id.menu_product_price)
        imageView = findViewById(R.id.menu_product_image)
    }

    fun setItemDescription(description: CharSequence) {
        descriptionView.text = description
    }

    /**
     * A null image calls clearImage on the view instead of loadImage, so callers pass missing
     * images straight through without checking first.
     */
    fun setItemImageView(image: Image?) {
        if (image != null) loadImage(image, imageView) else imageView.clearImage()
    }

    fun setItemPrice(price: CharSequence?) {
        // A null price clears the price text.
        priceView.text = price
    }
}
