/*
 * Inflates the magin_8 layout into a ConstraintLayout and adds no behaviour of its own.
 */
package app.ui.models

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class MarginSpacerView(
    context: Context
) : ConstraintLayout(context, null, 0) {
    init {
        inflate(context, R.layout.magin_8, this)
    }
}
