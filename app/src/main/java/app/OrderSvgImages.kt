package app

import android.content.Context
import android.widget.ImageView
import com.elvavio.normerex.domain.model.ImageSvg

/**
 * Loads the SVG into the view; a null SVG clears the view.
 */
fun ImageSvg?.loadSvgInto(context: Context, view: ImageView, color: String, cssClass: String) {
    if (this == null) view.setImageDrawable(null) else loadSvg(context, view, color, cssClass)
}
