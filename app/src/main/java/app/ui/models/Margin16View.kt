/*
 * Spacer view whose whole content is the magin_16 layout, with no state or setters.
 */
package app.ui.models

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class Margin16View(context: Context) : ConstraintLayout(context, null, 0) {
    init {
        inflate(context, R.layout.magin_16, this)
    }
}
