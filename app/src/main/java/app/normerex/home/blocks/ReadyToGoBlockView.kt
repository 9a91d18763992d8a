package app.normerex.home.blocks

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.activities.model.ButtonMode
import app.durationToString
import app.loadImage
import app.clearImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

/**
 * ReadyToGoBlockView
 * Block to present a "Ready to go" activity
 */
class ReadyToGoBlockView @JvmOverloads constructor(context: Context) : ConstraintLayout(context) {

    val imageView: ImageView
    val titleView: TextView
    val subtitleView: TextView
    @JvmField val goButton: Button
    val imGoingButton: Button
    val heartImage: ImageView

    init {
        inflate(context, R.layout.block_ready_to_go, this)
        /* Inject views */
        imageView   = findViewById(R.id.block_image)
        titleView   = findViewById(R.id.block_title)
        subtitleView = findViewById(R.id.text_subtitle)
        goButton  = findViewById(R.id.button_go)
        imGoingButton  = findViewById(R.id.button_im_going)
        heartImage = findViewById(R.id.image_hearth)
    }

    /**
     * Configuring the duration of the activity
     */
    fun setDuration(durationMinutes: Long) {
        // The duration in minutes is turned into text by durationToString and then placed in the
        // format_activity_in string.
        val text = context.run {
            getString(R.string.format_activity_in,
                durationToString(durationMinutes, this))
        }

        subtitleView.text = text
    }

    fun setButtonMode(mode: ButtonMode) {

        // Each branch sets both buttons, so the result never depends on the previous mode. FULL
        // hides both buttons.
        when (mode) {
            ButtonMode.JOIN -> {
                goButton.visibility = View.VISIBLE
                imGoingButton.visibility = View.GONE
            }
            ButtonMode.REGISTERED -> {
                goButton.visibility = View.GONE
                imGoingButton.visibility = View.VISIBLE
            }
            ButtonMode.FULL -> {
                goButton.visibility = View.GONE
                imGoingButton.visibility = View.GONE
            }
        }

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
        when (image) {
            // A null image clears the view, so a reused block does not keep an image from a
            // previous item.
            null -> imageView.clearImage()
            else -> loadImage(image, imageView)
        }
    }

    /**
     * Set a click behavior on the go button
     *
     * @param clickListener the listener to be notified
     */
    fun setOnBookClickListener(clickListener: View.OnClickListener?) {
        // Only the go button gets this listener. The block click is set through setClickListener.
        goButton.setOnClickListener(clickListener)
    }

    /**
     * Set a click behavior on the hearth picto (Add to wishlist)
     *
     * @param clickListener the listener to be notified
     */
    fun setOnWishlistClickListener(clickListener: View.OnClickListener?) {
        heartImage.setOnClickListener(clickListener)
    }

    /**
     * Set the title of the view
     *
     * @param titleText the title text
     */
    fun setTitle(titleText: CharSequence) {
        titleView.text = titleText
    }

    /**
     * Set if block in wishlist, the picto will change (Heart plain)
     *
     * @param isInWishlist boolean to determine if it is in wishlist or not
     */
    fun setWishlistStatus(isInWishlist: Boolean) {
        // A filled heart means the item is in the wishlist. An outline heart means it is not.
        val resourceId = when {
            isInWishlist -> R.drawable.ic_heart_plain
            else -> R.drawable.ic_heart
        }

        heartImage.setImageResource(resourceId)
    }
}
