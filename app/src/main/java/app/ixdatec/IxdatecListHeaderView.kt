/*
 * Header for the ixdatec list. It inflates ixdatec_list_header into itself and keeps private
 * references to its background image, title, subtitle and date views. It offers one setter for
 * each view, plus one click listener for the whole header.
 */
package app.ixdatec

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.loadInto
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

/**
 * Ixdatec List header
 */
internal class IxdatecListHeaderView constructor(context: Context) :
    ConstraintLayout(context, null, 0) {

    private val image: ImageView
    private val title: TextView
    private val subtitle: TextView
    private val date: TextView

    init {
        inflate(context, R.layout.ixdatec_list_header, this)
        image = findViewById(R.id.image_background)
        title = findViewById(R.id.text_title)
        subtitle = findViewById(R.id.text_subtitle)
        date = findViewById(R.id.text_date)
    }

    fun setTitle(titleText: CharSequence) {
        title.text = titleText
    }

    fun setSubTitle(text: CharSequence) {
        subtitle.text = text
    }

    /**
     * Unlike the tile views, this has no null check. The possibly null image goes straight to
     * loadInto, which must accept a nullable receiver for this to compile.
     */
    fun setBackGroundImage(image: Image?) {
        image.loadInto(this.image)
    }

    fun setDate(text: CharSequence) {
        date.text = text
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

}
