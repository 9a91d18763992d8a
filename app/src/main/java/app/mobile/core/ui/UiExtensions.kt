package app.mobile.core.ui

import android.content.Context
import android.widget.ImageView

/**
 * View helpers called from Java.
 */
object UiExtensions {

    /**
     * Shows the drawable in the view with a short fade-in, then runs onComplete.
     */
    @JvmStatic
    fun animateImageResource(context: Context, view: ImageView, resource: Int, onComplete: () -> Unit) {
        view.setImageResource(resource)
        view.alpha = 0f
        view.animate().alpha(1f).withEndAction { onComplete() }.start()
    }
}
