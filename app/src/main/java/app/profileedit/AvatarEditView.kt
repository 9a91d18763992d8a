/*
 * A custom view that inflates the avatar layout into itself and exposes the avatar image for click
 * handling and for loading a picture from a URL.
 */
package app.profileedit

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.ActivityCardUtils
import com.elvavio.normerex.R

class AvatarEditView(context: Context) : ConstraintLayout(
    context, null, 0
) {

    val avatarImage : AppCompatImageView

    init {
        // Must run before findViewById, since image_avatar exists only once the layout has been
        // inflated into this view.
        inflate(context, R.layout.avatar_edit, this)
        avatarImage = findViewById(R.id.image_avatar)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        avatarImage.setOnClickListener(clickListener)
    }

    fun setUserPicture(imageUrl: String?) {
        ActivityCardUtils.loadImage(avatarImage, imageUrl)
    }
}
