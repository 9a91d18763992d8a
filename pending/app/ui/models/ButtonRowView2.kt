/*
 * Shows a button row with the same public button and the same three setters as
 * StartAlignedButtonRowView, built from the button_row_yellow_enable_grey_disable layout.
 */
package app.ui.models

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class ButtonRowView2(context: Context) : ConstraintLayout(context, null, 0) {

    val button: AppCompatButton

    init {
        inflate(context, R.layout.button_row_yellow_enable_grey_disable, this)
        button = findViewById(R.id.button)
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        button.isEnabled = isEnabled
    }

    fun setClickListener(clickListener: OnClickListener?) {
        button.setOnClickListener(clickListener)
    }

    fun setTitle(title: CharSequence) {
        button.text = title
    }
}
