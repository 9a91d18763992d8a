package app

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.elvavio.normerex.domain.model.ImageSvg

/**
 * Loads the SVG into the view as a picture, decoded by the app's Glide SVG module. The colour of
 * the cssClass elements is the one the file gives them.
 */
fun ImageSvg.loadSvg(context: Context, view: ImageView, color: String, cssClass: String) {
    Glide.with(context)
        .`as`(PictureDrawable::class.java)
        .load(url)
        .into(view)
}

/** Loads the SVG into the view as a picture, in the colours the file gives. */
fun loadImageSvg(image: ImageSvg, view: ImageView) = image.loadSvg(view.context, view, "", "")
