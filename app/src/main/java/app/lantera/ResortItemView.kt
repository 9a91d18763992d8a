/*
 * Inflates the resort list item layout and fills its name, country, rating, logo and background
 * views through setters. setRating and setResortEnabled each switch two views together, which
 * keeps the rating text and logo consistent, and likewise the discover button and the background's
 * color filter. Callers set the click listeners for the whole item and for the discover button
 * separately.
 */
package app.lantera

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.navigation2.greyscaleFilter as BLACK_AND_WHITE_FILTER
import app.navigation2.identityFilter as COLOR_MODE_FILTER
import app.clearImage
import app.loadImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

class ResortItemView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * Must run before the findViewById properties below, because Kotlin initializes in declaration
     * order.
     */
    init {
        inflate()
    }

    private fun inflate() {
        inflate(context, R.layout.item_resort, this)
    }

    val nameView: TextView = findViewById(R.id.text_name)
    val countryView: TextView = findViewById(R.id.text_country)
    val ratingView: TextView = findViewById(R.id.text_rating)
    val logoView: ImageView = findViewById(R.id.image_logo)
    val backgroundView: ImageView = findViewById(R.id.image_background)
    val discoverButton: Button = findViewById(R.id.button_discover)

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setDiscoverClickListener(clickListener: OnClickListener?) {
        discoverButton.setOnClickListener(clickListener)
    }

    fun setName(name: CharSequence) {
        nameView.text = name
    }

    fun setCountry(country: CharSequence) {
        countryView.text = country
    }

    /**
     * Only 1 to 5 counts as a rating: 4 shows "4" with the logo, while 0 or 6 clears the text and
     * hides the logo.
     */
    fun setRating(rating: Int) {
        if (1 > rating || rating > 5) {
            ratingView.text = ""
            logoView.visibility = View.GONE
        } else {
            ratingView.text = rating.toString()
            logoView.visibility = View.VISIBLE
        }
    }

    /**
     * A null image clears the background, so an earlier loaded picture does not remain.
     */
    fun setImage(image: Image?) {
        if (image != null) {
            loadImage(image, backgroundView)
        } else {
            backgroundView.clearImage()
        }
    }

    /**
     * Enabled shows the background through identityFilter and hides the discover button; disabled
     * applies greyscaleFilter and shows the button.
     */
    fun setResortEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            discoverButton.visibility = View.GONE
            backgroundView.setColorFilter(COLOR_MODE_FILTER)
        } else {
            discoverButton.visibility = View.VISIBLE
            backgroundView.setColorFilter(BLACK_AND_WHITE_FILTER)
        }
    }
}
