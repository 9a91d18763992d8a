package app.core.common.ui

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the picture's url into the view with Glide; a null url only clears the view.
 */
fun loadPicture(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
}
