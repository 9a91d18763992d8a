/*
 * Shows a card header with a background image, a title and a back image, inflated from
 * card_header_title. In init the back image gets a ButtonClickListener built with this view, so
 * its click handling needs no setter call.
 */
package app.ui.models

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.loadInto
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

/**
 * CardHeaderTitleView
 * Another entity to show in card view, as an header for content
 */
class CardHeaderTitleView @JvmOverloads constructor(context: Context) : ConstraintLayout(context) {

    val backgroundImageView: ImageView
    val backImageView: ImageView
    val titleView: TextView

    init {
        inflate(context, R.layout.card_header_title, this)

        backgroundImageView = findViewById(R.id.image_background)
        backImageView = findViewById(R.id.image_back)
        titleView = findViewById(R.id.title)

        backImageView.setOnClickListener(ButtonClickListener(this))
    }

    fun setBackGroundImage(image: Image?) {
        // loadInto is called on the nullable image itself, so the null case is left to that
        // extension.
        image.loadInto(backgroundImageView)
    }

    fun setTitle(titleText: CharSequence) {
        titleView.text = titleText
    }
}
