package app

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.elvavio.normerex.domain.model.Image

/**
 * Loads the image as a logo into the view, whole inside it when fitCenter; a null image only
 * clears the view.
 */
fun Image?.loadLogoImage(view: ImageView, fitCenter: Boolean) {
    var request = Glide.with(view).load(this?.url)
    if (fitCenter) request = request.fitCenter()
    request.into(view)
}
