package app.ui.models

import android.content.Context
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * A running circular spinner, shown as the placeholder of an image while it loads.
 */
class LoadingSpinnerDrawable(context: Context) : CircularProgressDrawable(context) {
    init {
        strokeWidth = 5f
        centerRadius = 30f
        start()
    }
}
