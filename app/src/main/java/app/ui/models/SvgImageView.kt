/*
 * Loads an SVG image from a URL into the centered_image layout with Glide, decoding it to a
 * PictureDrawable.
 */
package app.ui.models

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import i.a.a.a.svg.SvgLayerListener as SvgSoftwareLayerSetter
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.ImageSvg

class SvgImageView(
  context: Context
) : FrameLayout(context, null, 0) {

  val imageView: ImageView

  init {
    inflate(context, R.layout.centered_image, this)
    imageView = findViewById(R.id.image)
  }

  fun setImageSvg(image: ImageSvg?) {

    // A null image starts no request, so whatever the ImageView showed before stays.
    image?.let {
      // Each call builds a new request with its own SvgSoftwareLayerSetter listener.
      val requestBuilder: RequestBuilder<PictureDrawable> =
        Glide.with(context)
          .`as`(PictureDrawable::class.java)
          .listener(SvgSoftwareLayerSetter())
      requestBuilder
        .load(it.url)
        .into(imageView)
    }
  }
}
