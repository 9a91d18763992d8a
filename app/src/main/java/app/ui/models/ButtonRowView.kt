/*
 * Wraps the single button inflated from the button_row layout in a ConstraintLayout and forwards
 * the title, click listener and enabled state straight to it.
 */
package app.ui.models

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class ButtonRowView(
  context: Context
) : ConstraintLayout(context, null, 0) {

  /**
   * Public, so callers can also reach the button directly.
   */
  val button: AppCompatButton

  init {
    inflate(context, R.layout.button_row, this)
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
