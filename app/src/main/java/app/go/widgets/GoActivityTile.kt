/*
 * A tile showing an activity's logo: the constructor inflates the layout and caches the logo view,
 * and setImage loads an SVG image into it.
 */
package app.go.widgets

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.ActivityCardUtils
import i.a.a.a.svg.SvgLayerListener
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.ImageSvg

class GoActivityTile @JvmOverloads constructor(context: Context) : ConstraintLayout(context, null, 0) {

    private val logoImage: ImageView

    init {
        ViewGroup.inflate(context, R.layout.go_activity_tile, this)

        logoImage = findViewById(R.id.image_logo)
    }

    fun setImage(image: ImageSvg?) {
        // A null image returns without touching logoImage, so any logo already shown stays.
        image?.let {
            // Glide is told to decode the URL as a PictureDrawable, with SvgLayerListener attached
            // as the request listener.
            ActivityCardUtils.withGlide(context)
                .`as`(PictureDrawable::class.java)
                .listener(SvgLayerListener())
                .load(it.url)
                .into(logoImage)
        }
    }
}
