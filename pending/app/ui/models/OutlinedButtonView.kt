/*
 * Wraps the single button from the button_row_grey_border_white_background layout and forwards the
 * title, click listener and enabled state to it, the same way ButtonRowView does.
 */
package app.ui.models

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class OutlinedButtonView(context: Context) : ConstraintLayout(context, null, 0) {

  val button: AppCompatButton

  init {
    inflate(context, R.layout.button_row_grey_border_white_background, this)
    button = findViewById(R.id.button)
  }

  fun setTitle(title: CharSequence) {
    button.text = title
  }

  fun setClickListener(clickListener: OnClickListener?) {
    button.setOnClickListener(clickListener)
  }

  fun setButtonEnabled(isEnabled: Boolean) {
    button.isEnabled = isEnabled
  }
}
