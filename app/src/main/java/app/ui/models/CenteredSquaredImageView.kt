/*
 * Shows an image from a path or URL in a centered view, cropped and rounded by Glide.
 */
package app.ui.models

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.elvavio.normerex.R

class CenteredSquaredImageView(
  context: Context
) : FrameLayout(context, null, 0) {

  val imageView: AppCompatImageView

  init {
    inflate(context, R.layout.centered_squared_image, this)
    imageView = findViewById(R.id.image)
  }

  /**
   * Glide shows default_avatar while loading and errone if the load fails; CenterCrop runs before
   * RoundedCorners(24), so the corners are cut from the already cropped image.
   */
  fun setImageFromFile(file: CharSequence?) {
    com.bumptech.glide.Glide.with(this)
      .load(file)
      .placeholder(R.drawable.default_avatar)
      .error(R.drawable.errone)
      .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(24))
      .into(imageView)

  }
}
