/*
 * One row of an order summary. It inflates order_summary_item into itself and shows a title and a
 * value, each set by its own setter with no formatting applied.
 */
package app.order

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class OrderSummaryItemView constructor(context: Context) :
    ConstraintLayout(context, null, 0) {

    private val title: TextView
    private val value: TextView

    init {
        inflate(context, R.layout.order_summary_item, this)
        title = findViewById(R.id.text_title)
        value = findViewById(R.id.text_value)
    }

    fun setTitle(titleText: CharSequence) {
        title.text = titleText
    }

    fun setValue(titleText: CharSequence) {
        value.text = titleText
    }
}
