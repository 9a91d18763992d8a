/*
 * Inflates the margin_12 layout into a ConstraintLayout; it has no state or setters.
 */
package app.ui.models

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class Margin12View(
  context: Context
) : ConstraintLayout(context, null, 0) {
  init {
    inflate(context, R.layout.margin_12, this)
  }
}
