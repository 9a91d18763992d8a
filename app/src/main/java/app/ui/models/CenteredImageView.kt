/*
 * Inflates the centered_image layout into a FrameLayout and hands the optional Image to loadImage
 * together with the inner ImageView, which does all the loading.
 */
package app.ui.models

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import app.di.ActivityCardUtils.loadImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

class CenteredImageView(
  context: Context
) : FrameLayout(context, null, 0) {

  val imageView: ImageView

  init {
    inflate(context, R.layout.centered_image, this)
    imageView = findViewById(R.id.image)
  }

  fun setImage(image: Image?) = loadImage(image, imageView)
}
