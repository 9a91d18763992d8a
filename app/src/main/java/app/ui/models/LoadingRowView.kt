/*
 * Shows the loading_row_with_background layout in a FrameLayout whose background can be set from a
 * color resource.
 */
package app.ui.models

import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.elvavio.normerex.R

class LoadingRowView(
  context: Context
) : FrameLayout(context, null, 0) {

  init {
    inflate(context, R.layout.loading_row_with_background, this)
  }

  /**
   * Resource id 0 clears the background by passing null.
   */
  fun setBackground(@ColorRes color: Int) = setBackground(if (color == 0) null else ContextCompat.getDrawable(context, color))

}
