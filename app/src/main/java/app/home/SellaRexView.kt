/*
 * Inflates the golden_question_paragraph layout into this ConstraintLayout and exposes its start
 * button, so callers can attach a click listener directly or through setButtonClickListener.
 */
package app.home

import android.content.Context
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class SellaRexView(context: Context) : ConstraintLayout(context, null, 0) {

    val buttonStart: Button

    init {
        inflate(context, R.layout.golden_question_paragraph, this)
        buttonStart = findViewById(R.id.button_start)
    }

    fun setButtonClickListener(clickListener: OnClickListener?) {
        buttonStart.setOnClickListener(clickListener)
    }
}
