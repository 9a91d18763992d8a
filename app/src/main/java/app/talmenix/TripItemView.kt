/*
 * Card for one trip that inflates the trip item layout, looks up its text, image and button views
 * once in init, and exposes setters that fill them per trip. setButtonMode shows at most one of
 * the start, view and discover buttons, while the share button keeps its laid-out visibility.
 * Click listeners go on the child buttons rather than the card, so each action has its own
 * handler.
 */
package app.talmenix

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.navigation2.greyscaleFilter as blackAndWhiteFilter
import app.clearImage
import app.navigation2.identityFilter as colorModeFilter
import app.loadBackgroundImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

class TripItemView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * Selects which action button setButtonMode shows; NONE shows none of the three.
     */
    enum class TripButtonMode {
        START,
        VIEW,
        DISCOVER,
        NONE
    }

    val nameText: TextView
    val countryText: TextView
    val ratingText: TextView
    val logoImage: ImageView
    val backgroundImage: ImageView
    val dateText: TextView

    val startButton: Button
    val viewButton: Button
    val discoverButton: Button
    val shareButton: AppCompatImageView

    init {
        inflate(context, R.layout.item_trip, this)

        nameText = findViewById(R.id.text_name)
        countryText = findViewById(R.id.text_country)
        ratingText = findViewById(R.id.text_rating)
        logoImage = findViewById(R.id.image_logo)
        backgroundImage = findViewById(R.id.image_background)
        dateText = findViewById(R.id.text_date)
        startButton = findViewById(R.id.button_start)
        viewButton = findViewById(R.id.button_view)
        discoverButton = findViewById(R.id.button_discover)
        shareButton = findViewById(R.id.button_share)
    }

    /**
     * A null image clears the background view so it does not keep an earlier picture; otherwise
     * the image loads itself into that view.
     */
    fun setImage(image: Image?) {
        if (image != null) {
            image.loadBackgroundImage(backgroundImage)
        } else {
            backgroundImage.clearImage()
        }
    }

    /**
     * Enabled trips get the filter imported as colorModeFilter and disabled ones the greyscale
     * filter, so the same background switches between normal and black-and-white.
     */
    fun setResortEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            backgroundImage.colorFilter = colorModeFilter
        } else {
            backgroundImage.colorFilter = blackAndWhiteFilter
        }
    }

    /**
     * Hides all three action buttons first and then shows only the one for the mode, so switching
     * from START to VIEW never leaves both visible.
     */
    fun setButtonMode(mode: TripButtonMode) {
        viewButton.visibility = View.GONE
        startButton.visibility = View.GONE
        discoverButton.visibility = View.GONE
        when (mode) {
            TripButtonMode.START -> startButton.visibility = View.VISIBLE
            TripButtonMode.VIEW -> viewButton.visibility = View.VISIBLE
            TripButtonMode.DISCOVER -> discoverButton.visibility = View.VISIBLE
            TripButtonMode.NONE -> {
                startButton.visibility = View.GONE
                viewButton.visibility = View.GONE
                discoverButton.visibility = View.GONE
            }
        }
    }

    fun setCountry(country: CharSequence) {
        countryText.text = country
    }

    fun setDate(text: CharSequence) {
        dateText.text = text
    }

    fun setDiscoverClickListener(clickListener: OnClickListener?) {
        discoverButton.setOnClickListener(clickListener)
    }

    fun setName(name: CharSequence) {
        nameText.text = name
    }

    /**
     * Only ratings from 1 to 5 are shown: 4 gives the text "4" with the logo visible, while 0 or 6
     * clears the text and removes the logo from layout.
     */
    fun setRating(rating: Int) {
        if (1 <= rating && 5 >= rating) {
            ratingText.text = rating.toString()
            logoImage.visibility = View.VISIBLE
        } else {
            ratingText.text = ""
            logoImage.visibility = View.GONE
        }
    }

    fun setShareClickListener(clickListener: OnClickListener?) {
        shareButton.setOnClickListener(clickListener)
    }

    fun setStartClickListener(clickListener: OnClickListener?) {
        startButton.setOnClickListener(clickListener)
    }

    fun setViewClickListener(clickListener: OnClickListener?) {
        viewButton.setOnClickListener(clickListener)
    }
}
