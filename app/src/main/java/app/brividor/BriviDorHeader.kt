/*
 * Builds a header from the ixdatec_detail_header layout and offers setters that put a background
 * image, a title and a day label into its child views. Callers fill in the content after
 * construction, and each setter overwrites only its own view.
 */
package app.brividor

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.loadInto
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image

/**
 * Header view for the ixdatec detail screen. The child views are looked up once from the
 * inflated layout and then kept.
 */
class BriviDorHeader(context: Context) : ConstraintLayout(context, null, 0) {

    private val backgroundImage: ImageView
    private val backButton: ImageView
    private val titleView: TextView
    private val dayView: TextView

    init {
        // Inflation has to come before the findViewById calls below, or they would find no
        // children to assign.
        inflate(context, R.layout.ixdatec_detail_header, this)
        backgroundImage = findViewById(R.id.image_background)
        backButton = findViewById(R.id.image_back)
        titleView = findViewById(R.id.title)
        dayView = findViewById(R.id.text_day)
        backButton.setOnClickListener {
        }
    }

    fun setBackGroundImage(image: Image?) {
        // The image may be null and is passed to loadInto as it is.
        image.loadInto(backgroundImage)
    }

    fun setDay(dayText: CharSequence) {
        dayView.text = dayText
    }

    fun setTitle(titleText: CharSequence) {
        titleView.text = titleText
    }
}
