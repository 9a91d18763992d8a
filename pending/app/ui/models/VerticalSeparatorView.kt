/*
 * Inflates the separator_vertical layout, passing attrs and defStyleAttr straight to
 * ConstraintLayout, with defaults of null and 0.
 */
package app.ui.models

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class VerticalSeparatorView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.separator_vertical, this)
    }
}
