/*
 * Inflates the separator layout into a ConstraintLayout; it has no state or setters.
 */
package app.ui.models

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class SeparatorView(
  context: Context
) : ConstraintLayout(context, null, 0) {
  init {
    inflate(context, R.layout.separator, this)
  }
}
