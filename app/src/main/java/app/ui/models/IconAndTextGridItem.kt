/*
 * Grid cell showing a title and an icon, where the icon can come from a generic image, a tinted
 * SVG or a Glide-decoded SVG picture. setBackgroundCircle sets the icon background and its padding
 * together, so the circle variants keep an 8 dp inset and NONE has none.
 */
package app.ui.models

import android.content.Context
import android.graphics.drawable.PictureDrawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.clearImage
import app.loadImage
import app.loadSvg
import app.navigation2.dpToPx
import com.bumptech.glide.Glide
import i.a.a.a.svg.SvgLayerListener
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageSvg

class IconAndTextGridItem(
    context: Context
) : ConstraintLayout(context, null, 0) {
    private val titleView: AppCompatTextView
    private val iconView: AppCompatImageView

    /**
     * Background choices for the icon; NONE also drops the icon padding.
     */
    enum class Circle {
        TURQUOISE,
        GREY,
        NONE
    }

    init {
        inflate(context, R.layout.icon_and_text_grid_item, this)
        titleView = findViewById(R.id.text)
        iconView = findViewById(R.id.image_icon)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    fun setIcon(image: Image?) {
        // A null image clears the view, unlike the two SVG setters below, which leave the previous
        // image in place on null.
        if (image != null) loadImage(image, iconView) else iconView.clearImage()
    }

    fun setGreyscaleImage(image: ImageSvg?) {
        if (image != null) {
            // Loads the SVG with the fixed "#D1D1D1" colour string and the "st1" string passed to
            // loadSvg.
            image.loadSvg(this@IconAndTextGridItem.context, iconView, "#D1D1D1", "st1")
        }
    }

    fun setImageSvg(image: ImageSvg?) {
        if (image != null) {
            // Glide decodes the URL into a PictureDrawable, with an SvgLayerListener attached to
            // the request.
            Glide.with(context)
                .`as`(PictureDrawable::class.java)
                .listener(SvgLayerListener())
                .load(image.url)
                .into(iconView)
        }
    }

    fun setBackgroundCircle(circle: Circle) {
        var padding = 8
        when (circle) {
            Circle.TURQUOISE ->
                iconView.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_icon_circle, context.theme)
            Circle.GREY ->
                iconView.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_icon_circle_grey, context.theme)
            Circle.NONE -> {
                iconView.background = null
                padding = 0
            }
        }
        // Example: at density 2, the circle cases give 16 px on every side and NONE gives 0.
        dpToPx(padding).let { paddingPx -> iconView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx) }
    }
}
