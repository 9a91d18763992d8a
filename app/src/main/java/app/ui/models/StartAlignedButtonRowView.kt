/*
 * Shows a row with one button from the button_row_alined_start layout. The button is public, and
 * the setters change its enabled state, click listener and label.
 */
package app.ui.models

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class StartAlignedButtonRowView(context: Context) : ConstraintLayout(context, null, 0) {

    val button: AppCompatButton

    init {
        inflate(context, R.layout.button_row_alined_start, this)
        button = findViewById(R.id.button)
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        // A disabled button does not pass clicks on to the listener set below.
        button.isEnabled = isEnabled
    }

    fun setClickListener(clickListener: OnClickListener?) {
        button.setOnClickListener(clickListener)
    }

    fun setTitle(title: CharSequence) {
        button.text = title
    }
}
