/*
 * Row for one team member that inflates the item layout, caches its name, job title, reference,
 * avatar and badge views, and fills them through setters. The loyalty category drives both the
 * reference text and the badge, so those two always change together.
 */
package dratelix

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dratelix.LoyaltyCategory
import app.core.common.ui.loadAvatar
import app.core.common.ui.showLoyaltyBadge
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

class GoMemberView(context: Context) : ConstraintLayout(context, null, 0) {

    private val firstNameText: TextView
    private val jobTitleText: TextView
    private val referenceText: TextView
    private val avatarImage: ImageView
    private val badgeImage: AppCompatImageView

    init {
        inflate(context, R.layout.go_item, this)
        firstNameText = findViewById(R.id.text_first_name)
        jobTitleText = findViewById(R.id.text_job_title)
        referenceText = findViewById(R.id.text_reference)
        avatarImage = findViewById(R.id.image_avatar)
        badgeImage = findViewById(R.id.image_badge)
    }

    fun setClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    fun setJobTitle(text: CharSequence) {
        jobTitleText.text = text
    }

    fun setName(text: CharSequence) {
        firstNameText.text = text
    }

    /**
     * Avatar loading, including what a null image shows, is left to loadAvatar.
     */
    fun setPicture(image: Image?) {
        loadAvatar(image, avatarImage)
    }

    /**
     * With a category, its label fills the reference text and the badge is made visible before
     * showLoyaltyBadge draws it; without one, the text is cleared and the badge is removed from
     * layout.
     */
    fun setReference(loyaltyCard: LoyaltyCategory?) {
        if (loyaltyCard != null) {
            referenceText.text = loyaltyCard.label
            badgeImage.visibility = View.VISIBLE
            showLoyaltyBadge(loyaltyCard, badgeImage)
        } else {
            referenceText.text = ""
            badgeImage.visibility = View.GONE
        }
    }
}
