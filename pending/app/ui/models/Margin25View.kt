/*
 * Spacer view whose whole content is the margin_25 layout, with no state or setters.
 */
package app.ui.models

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class Margin25View(context: Context) : ConstraintLayout(context, null, 0) {
    init {
        inflate(context, R.layout.margin_25, this)
    }
}
