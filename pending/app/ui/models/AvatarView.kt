/*
 * Shows a user picture in the avatar_big layout, passing the optional URL and the inner image view
 * to loadImageUrl, which does the loading.
 */
package app.ui.models

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.loadImageUrl
import com.elvavio.normerex.R

class AvatarView(context: Context) : ConstraintLayout(context, null, 0) {
  private val avatarView: androidx.appcompat.widget.AppCompatImageView
  init {
    inflate(context, R.layout.avatar_big, this)
    avatarView = findViewById(R.id.image_avatar)
  }

  fun setUserPicture(imageUrl: String?) = loadImageUrl(avatarView, imageUrl)
}
