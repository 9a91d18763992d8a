/*
 * Shows the same name-and-avatar row, from the same layout, as the Image-based variant. Here the
 * avatar comes from a URL string handed to ActivityCardUtils.loadImage, and one string value is
 * set aside to mark a free slot.
 */
package app.ui.models

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.ActivityCardUtils
import com.elvavio.normerex.R

class AvatarItemView(context: Context) : ConstraintLayout(context, null, 0) {
    val nameText: TextView
    val avatarImage: ImageView

    init {
        inflate(context, R.layout.avatar_item_for_activity, this)

        nameText = findViewById(R.id.text_name)
        avatarImage = findViewById(R.id.image_avatar)
    }

    fun setAvatarImage(imageUrl: String?) {

        // A free avatar slot shows a grey circle instead of a picture
        if(imageUrl == "AVAILABLE_AVATAR"){
            avatarImage.setImageResource(R.drawable.grey_circle)
        }else{
            ActivityCardUtils.loadImage(avatarImage, imageUrl)
        }
    }

    fun setName(text: CharSequence) {
        nameText.text = text
    }
}
