package app

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.elvavio.normerex.domain.model.Image

/**
 * Loads the image's url into the view with Glide.
 */
fun loadImage(image: Image?, view: ImageView) {
    Glide.with(view).load(image?.url).into(view)
}

/**
 * Loads the image as the background picture of the view, cropped to fill it.
 */
fun Image.loadBackgroundImage(view: ImageView) {
    Glide.with(view).load(url).centerCrop().into(view)
}

/**
 * Cancels any pending load and removes the picture.
 */
fun ImageView.clearImage() {
    Glide.with(this).clear(this)
    setImageDrawable(null)
}

/**
 * Loads the image into the view; a null image only clears the view.
 */
fun Image?.loadInto(view: ImageView) {
    Glide.with(view).load(this?.url).into(view)
}

/**
 * Loads the url into the view with Glide; a null url only clears the view.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Loads the url into the view with Glide, showing the placeholder (none when 0) until it comes,
 * with its corners rounded by cornerRadius pixels (square when 0).
 */
fun ImageView.loadImage(url: String?, placeholder: Int, cornerRadius: Int) {
    var request = Glide.with(this).load(url)
    if (placeholder != 0) request = request.placeholder(placeholder)
    if (cornerRadius > 0) request = request.transform(RoundedCorners(cornerRadius))
    request.into(this)
}
