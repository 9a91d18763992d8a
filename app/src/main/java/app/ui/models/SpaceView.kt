/*
 * Inflates the space layout into a ConstraintLayout and adds no behaviour of its own.
 */
package app.ui.models

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class SpaceView(
    context: Context
) : ConstraintLayout(context, null, 0) {
    init {
        inflate(context, R.layout.space, this)
    }
}
