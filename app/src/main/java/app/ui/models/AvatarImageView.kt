/*
 * Shows a name and an avatar picture in a ConstraintLayout built in code. The init block inflates
 * the layout into this view once and keeps its two child views, and the two setters write straight
 * into them.
 */
package app.ui.models

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.loadImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

class AvatarImageView(context: Context) : ConstraintLayout(context, null, 0) {
    val nameText: TextView
    val avatarImage: ImageView

    init {
        inflate(context, R.layout.avatar_item_for_activity, this)

        nameText = findViewById(R.id.text_name)
        avatarImage = findViewById(R.id.image_avatar)
    }

    fun setAvatarImage(image: Image?) {
        // The nullable Image is passed to the shared loadImage helper as it is.
        loadImage(image, avatarImage)
    }

    fun setName(text: CharSequence) {
        nameText.text = text
    }
}
