/*
 * Inflates the separator_without_margins layout into a ConstraintLayout; it has no state or
 * setters.
 */
package app.ui.models

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class SeparatorNoMarginView(
  context: Context
) : ConstraintLayout(context, null, 0) {
  init {
    inflate(context, R.layout.separator_without_margins, this)
  }
}
