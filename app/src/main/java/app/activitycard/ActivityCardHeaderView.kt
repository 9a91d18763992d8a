/*
 * Inflates the activity card header layout and exposes its child views, with setters that turn
 * card data into text, icons and visibility. Callers push values in through the setters, and the
 * view keeps nothing beyond what its child views show. The book area has three parts,
 * loadingLayout, bookButton and imGoingButton, and setBookButtonStatus chooses among them from a
 * BookStatus value. The back image gets its listener at construction, while callers set the book
 * and wishlist listeners.
 */
package app.activitycard

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.durationToString
import app.loadImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

class ActivityCardHeaderView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the layout must
     * be inflated here, before the findViewById properties below; moved after them, the lookups
     * find nothing and the non-null view properties fail during construction.
     */
    init {
        inflate()
    }

    private fun inflate() {
        inflate(context, R.layout.activity_card_header, this)
    }

    val backgroundImage: ImageView = findViewById(R.id.image_background)
    val backImage: ImageView = findViewById(R.id.image_back)

    val titleView: TextView = findViewById(R.id.title)
    val durationView: TextView = findViewById(R.id.text_duration)

    val includedView: TextView = findViewById(R.id.text_included)
    val includedImage: ImageView = findViewById(R.id.image_included)

    val loadingLayout: RelativeLayout = findViewById(R.id.button_loading)
    val bookButton: AppCompatButton = findViewById(R.id.button_book)
    val imGoingButton: AppCompatButton = findViewById(R.id.button_im_going)
    val clockImage: ImageView = findViewById(R.id.image_clock)
    val wishlistImage: ImageView = findViewById(R.id.image_wishlist)
    val priceView: TextView = findViewById(R.id.text_price)

    /**
     * Placed after the properties because backImage is only assigned once its initializer above
     * has run.
     */
    init {
        backImage.setOnClickListener(ActivityCardDismissListener(this))
    }

    fun setTitle(titleText: CharSequence) {
        titleView.text = titleText
    }

    /**
     * A null price hides the price view; its earlier text stays set but is not shown.
     */
    fun setPriceText(price: String?) {
        if (price != null) {
            priceView.visibility = View.VISIBLE
            priceView.text = price
        } else {
            priceView.visibility = View.GONE
        }
    }

    /**
     * A zero or negative duration hides both the text and the clock icon; 45, for example, shows
     * both, with text from durationToString(45, context).
     */
    fun setDuration(durationMinutes: Long) {
        if (durationMinutes > 0) {
            durationView.visibility = View.VISIBLE
            clockImage.visibility = View.VISIBLE
            durationView.text = durationToString(durationMinutes, context)
        } else {
            durationView.visibility = View.GONE
            clockImage.visibility = View.GONE
        }
    }

    fun setBackGroundImage(image: Image?) {
        loadImage(image, backgroundImage)
    }

    fun setWishlistStatus(isInWishlist: Boolean) {
        if (isInWishlist) {
            wishlistImage.setImageResource(R.drawable.ic_heart_plain)
        } else {
            wishlistImage.setImageResource(R.drawable.ic_heart)
        }
    }

    fun setIsIncluded(isIncluded: Boolean) {
        if (isIncluded) {
            includedView.setText(R.string.card_is_included)
            includedImage.setImageResource(R.drawable.inclus)
        } else {
            includedView.setText(R.string.card_on_demand)
            includedImage.setImageResource(R.drawable.alacarte)
        }
    }

    fun setBookClickListener(clickListener: OnClickListener?) {
        bookButton.setOnClickListener(clickListener)
    }

    fun setOnWishlistClickListener(clickListener: OnClickListener?) {
        wishlistImage.setOnClickListener(clickListener)
    }

    /**
     * Each call first restores the default (loading hidden, book button shown, going button
     * hidden), and each status then changes only what differs; without this reset, an earlier
     * LOADING or GOING would leave the wrong part showing. For example, LOADING then BOOK ends
     * with loadingLayout hidden and bookButton showing cta_book.
     */
    fun setBookButtonStatus(status: BookStatus) {
        loadingLayout.visibility = View.GONE
        bookButton.visibility = View.VISIBLE
        imGoingButton.visibility = View.GONE
        when (status) {
            BookStatus.LOADING -> {
                bookButton.visibility = View.GONE
                loadingLayout.visibility = View.VISIBLE
            }

            BookStatus.BOOK -> {
                bookButton.setText(R.string.cta_book)
            }

            BookStatus.JOIN -> {
                bookButton.setText(R.string.cta_join)
            }

            BookStatus.GO -> {
                bookButton.setText(R.string.cta_go)
            }

            BookStatus.GOING -> {
                bookButton.visibility = View.GONE
                imGoingButton.visibility = View.VISIBLE
            }

            // Both hide the book button, leaving none of the three parts visible.
            BookStatus.NO_BOOKING,
            BookStatus.NOT_BOOKABLE ->
                bookButton.visibility = View.GONE
        }
    }

    /**
     * LOADING, GOING, NO_BOOKING and NOT_BOOKABLE change visibility; BOOK, JOIN and GO differ only
     * in the button label.
     */
    enum class BookStatus {
        LOADING, BOOK, JOIN, GO, GOING, NO_BOOKING, NOT_BOOKABLE
    }
}
