package app.core.common.ui

import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.dratelix.LoyaltyCategory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

/**
 * Loads the image as a round avatar; a null image shows the default avatar.
 */
fun loadAvatar(image: Image?, view: ImageView) {
    Glide.with(view)
        .load(image?.url)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(R.drawable.go_default_avatar)
        .into(view)
}

/**
 * Draws the badge of the loyalty category in its colour.
 */
fun showLoyaltyBadge(loyaltyCategory: LoyaltyCategory, view: ImageView) {
    val color = when (loyaltyCategory) {
        is LoyaltyCategory.Gold -> R.color.go_badge_gold
        is LoyaltyCategory.Platinum -> R.color.go_badge_platinum
    }
    view.setImageResource(R.drawable.go_loyalty_badge)
    view.setColorFilter(ContextCompat.getColor(view.context, color))
}
