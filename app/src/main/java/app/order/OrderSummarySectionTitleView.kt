/*
 * Section heading for the order summary, inflated from order_summary_section_title, with a title,
 * a pictogram and a "modify" text. Both the text and the pictogram run the same listener.
 */
package app.order

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class OrderSummarySectionTitleView constructor(context: Context) : ConstraintLayout(context, null, 0) {

    private val title: TextView
    private val picto: ImageView
    private val modify: TextView

    init {
        inflate(context, R.layout.order_summary_section_title, this)
        title = findViewById(R.id.text_title)
        picto = findViewById(R.id.image_picto)
        modify = findViewById(R.id.text_modify)
        // Underline the whole "modify" label
        val content = SpannableString(modify.text)
        // The span covers only the label text the layout provides at init time. Text set later
        // through setText would lose the underline.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        modify.setText(content)
    }

    fun setTitle(titleText: CharSequence) {
        title.text = titleText
    }

    fun setModifiyClickListener(listener: OnClickListener?) {
        modify.setOnClickListener(listener)
        picto.setOnClickListener(listener)
    }

}
