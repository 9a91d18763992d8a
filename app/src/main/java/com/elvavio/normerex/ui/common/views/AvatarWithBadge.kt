/*
 * Shows a user avatar loaded with Glide plus a numeric badge, inflated from avatar_with_badge. The
 * init block comes before the property initializers and Kotlin runs them in declaration order, so
 * the findViewById lookups find the inflated child views.
 */
package com.elvavio.normerex.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.elvavio.normerex.R

class AvatarWithBadge(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    init {
        inflate(context, R.layout.avatar_with_badge, this)
    }

    private val badgeText: TextView = findViewById(R.id.text_badge)
    private val avatarImage: AppCompatImageView = findViewById(R.id.image_avatar)
    private val shadowView: AppCompatImageView = findViewById(R.id.shadowed)

    fun setBadge(count: Long) {
        // Zero or a negative count hides the badge; a count of 3 shows the text 3.
        if (count > 0) {
            badgeText.visibility = View.VISIBLE
            badgeText.text = count.toString()
        } else {
            badgeText.visibility = View.GONE
        }
    }

    fun setUserPicture(imageUrl: String?) {
        Glide.with(avatarImage).load(imageUrl).into(avatarImage)
        // The shadow is shown after any call, including one with a null url.
        shadowView.visibility = View.VISIBLE
    }

}
