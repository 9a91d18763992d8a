/*
 * Fades a view as the AppBarLayout it depends on scrolls above the window top, scaled by the bar's
 * height, and hides it once the fade would pass zero.
 */
package com.elvavio.normerex.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * A [CoordinatorLayout.Behavior] that fades out, then hides, its child while the [AppBarLayout]
 * scrolls out of the window.
 */
class GoDownBehavior(context: Context?, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

    constructor() : this(null, null)

    override fun layoutDependsOn(
      parent: CoordinatorLayout,
      child: View,
      dependency: View
    ): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
      parent: CoordinatorLayout, child: View,
      dependency: View
    ): Boolean {
        if (dependency is AppBarLayout) {
            val location = IntArray(2)
            dependency.getLocationInWindow(location)
            val status = dependency.height.toFloat()
            val y = location[1].toFloat()

            if (y < 0 && status > 0) {
                // Alpha falls twice as fast as the bar leaves: with height 200, y -50 gives 0.5,
                // -100 gives 0 but stays visible, -120 hides the child, and -5 gives 0.95, which
                // snaps to 1. At y of 0 or more, alpha and visibility keep their last values.
                var alpha = 1 - 2 * (-y / status)
                val min = alpha

                if (min < 0) {
                    alpha = 0.0f
                    child.visibility = View.GONE
                } else {
                    child.visibility = View.VISIBLE
                    if (min > 0.9f) alpha = 1.0f
                }
                child.alpha = alpha
            }
            return true
        }
        return false
    }

}
