/*
 * Lays out a row of two NavigationButtonView buttons and forwards click listeners and selected
 * states to the left or right one.
 */
package app.roomservice.rubric

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.NavigationButtonView

class NavigationRowView(context: Context) : ConstraintLayout(context, null, 0) {

    // The layout has to be inflated before the views below are looked up.
    init {
        inflate(context, R.layout.navigation_button_row, this)
    }

    val leftButton: NavigationButtonView = findViewById(R.id.left_nav_button)
    val rightButton: NavigationButtonView = findViewById(R.id.right_nav_button)

    fun setLeftClickListener(clickListener: View.OnClickListener?) {
        leftButton.setOnClickListener(clickListener)
    }

    fun setRightClickListener(clickListener: View.OnClickListener?) {
        rightButton.setOnClickListener(clickListener)
    }

    /**
     * Each setter touches one button only, so marking one selected does not clear the other, and
     * the caller sets both.
     */
    fun setLeftButtonSelected(isSelected: Boolean) {
        leftButton.setActive(isSelected)
    }

    fun setRightButtonSelected(isSelected: Boolean) {
        rightButton.setActive(isSelected)
    }
}
