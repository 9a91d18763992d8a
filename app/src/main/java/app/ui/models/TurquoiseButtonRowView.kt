/*
 * Shows a button row from the button_turquoise_row layout. The button stays private, so callers
 * can set only its label and click listener, not its enabled state.
 */
package app.ui.models

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class TurquoiseButtonRowView(context: Context) : ConstraintLayout(context, null, 0) {

    private val button: AppCompatButton

    init {
        inflate(context, R.layout.button_turquoise_row, this)
        button = findViewById(R.id.button)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        button.setOnClickListener(clickListener)
    }

    fun setTitle(title: CharSequence) {
        button.text = title
    }
}
