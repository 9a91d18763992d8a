/*
 * A vertical LinearLayout that creates its seven children in code and adds them in order; the
 * setters are how a model fills them.
 */
package app.story

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.loadImage
import app.loadInto
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.user.UserProfile

/**
 * Header of the story: back button (past stories), the resort's picture, logo and name, and the
 * guest's avatar with the count of new items.
 */
class StoryHeaderView(context: Context) : LinearLayout(context) {

    /**
     * The resort's logo with its name.
     */
    data class ResortLogo(val image: Image?, val name: String)

    private val backButton = ImageView(context)
    private val backgroundImage = ImageView(context)
    private val logo = ImageView(context)
    private val resortName = TextView(context)
    private val avatar = ImageView(context)
    private val userName = TextView(context)
    private val badge = TextView(context)

    init {
        orientation = VERTICAL
        /**
         * Views are added in list order, which in a vertical layout is their top-to-bottom order.
         */
        listOf(backButton, backgroundImage, logo, resortName, avatar, userName, badge).forEach { addView(it) }
        backButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        /**
         * The back click navigates up from the navigation controller found through this header.
         */
        backButton.setOnClickListener(NavigateUpClickListener(this))
    }

    fun setBackButtonVisibility(visibility: Int) {
        backButton.visibility = visibility
    }

    fun setBackGroundImage(image: Image?) = image.loadInto(backgroundImage)

    fun setLogoImage(resortLogo: ResortLogo) {
        resortLogo.image.loadInto(logo)
        resortName.text = resortLogo.name
    }

    fun setUserProfile(userProfile: UserProfile?) {
        avatar.loadImage(userProfile?.picturePath)
        // With no profile the name is cleared; with first name "A" and last name "B" it shows "A
        // B".
        userName.text = userProfile?.let { "${it.firstName} ${it.lastName}" }
    }

    fun setBadgeCount(badgeCount: Long) {
        badge.text = badgeCount.toString()
        // A count of zero or less hides the badge with GONE, so it takes no space.
        badge.visibility = if (badgeCount > 0) View.VISIBLE else View.GONE
    }

    fun setAvatarClickListener(listener: OnClickListener?) {
        // Avatar and name share one listener, so both act the same; passing null removes it from
        // both.
        avatar.setOnClickListener(listener)
        userName.setOnClickListener(listener)
    }
}
