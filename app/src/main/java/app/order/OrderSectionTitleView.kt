/*
 * Section heading for an order screen, inflated from order_section_title, with a title text and a
 * pictogram drawn from an SVG.
 */
package app.order

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.loadSvgInto
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.ImageSvg

class OrderSectionTitleView constructor(context: Context) :
    ConstraintLayout(context, null, 0) {

    private val title: TextView
    private val picto: ImageView

    init {
        inflate(context, R.layout.order_section_title, this)
        title = findViewById(R.id.text_title)
        picto = findViewById(R.id.image_picto)
    }

    fun setTitle(titleText: CharSequence) {
        title.text = titleText
    }

    fun setPicto(picto: ImageSvg?) {
        // Passes the nullable SVG straight to loadSvgInto, with the same fixed colour and string
        // for every pictogram.
        picto.loadSvgInto(context, this.picto, "#D1D1D1", "cls-2")
    }
}
