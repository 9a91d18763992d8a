/*
 * Header for a go screen. The constructor inflates the layout, caches its child views and wires
 * the back image to a NavigateClickListener built with this view. The setters then fill the name
 * and job title, and hand the background and badge images to ActivityCardUtils.
 */
package app.go.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.ActivityCardUtils
import app.dratelix.LoyaltyCategory
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

class GoHeaderView @JvmOverloads constructor(context: Context) : ConstraintLayout(context, null, 0) {

    private val backgroundImage: ImageView
    private val backImage: ImageView
    private val nameText: TextView
    private val jobTitleText: TextView
    private val referenceLabel: TextView
    private val badgeImage: AppCompatImageView

    init {
        ViewGroup.inflate(context, R.layout.go_header, this)

        backgroundImage = findViewById(R.id.image_background)
        backImage = findViewById(R.id.image_back)
        nameText = findViewById(R.id.text_name)
        jobTitleText = findViewById(R.id.text_job_title)
        referenceLabel = findViewById(R.id.text_reference_label)
        badgeImage = findViewById(R.id.image_badge)

        // Attached after every findViewById call, so the listener lands on the inflated back image
        // and receives this header view.
        backImage.setOnClickListener(NavigateClickListener(this))
    }

    /**
     * The image may be null; it goes to ActivityCardUtils.loadImage without a check here.
     */
    fun setHeaderImage(image: Image?) {
        ActivityCardUtils.loadImage(image, backgroundImage)
    }

    fun setJobTitle(titleText: CharSequence) {
        jobTitleText.text = titleText
    }

    fun setName(titleText: CharSequence) {
        nameText.text = titleText
    }

    /**
     * With a category, shows its label and makes the badge visible before loading it. With null,
     * clears the label and sets the badge to GONE, so it takes no layout space.
     */
    fun setReference(loyaltyCard: LoyaltyCategory?) {

        if (loyaltyCard != null) {
            referenceLabel.text = loyaltyCard.label
            badgeImage.visibility = View.VISIBLE
            ActivityCardUtils.loadLoyaltyBadge(loyaltyCard, badgeImage)
        } else {
            referenceLabel.text = ""
            badgeImage.visibility = View.GONE
        }
    }
}
