/*
 * A custom layout that inflates a row of three NavigationButtonView buttons into itself. Each
 * method forwards either an active flag or a click listener to exactly one button. The buttons are
 * not linked to each other: selecting one does not clear the others, so the caller must set all
 * three to match its state.
 */
package com.elvavio.normerex.ui.ski.belridor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.NavigationButtonView

/**
 * Only the two-argument constructor exists, the one used when the view is inflated from XML, and
 * it passes a default style attribute of 0.
 */
class ThreeButtonNavigationRow(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs, 0) {

    private val leftButton: NavigationButtonView
    private val centerButton: NavigationButtonView
    private val rightButton: NavigationButtonView

    /**
     * The buttons are looked up only after the layout is attached to this row, because before that
     * findViewById has nothing to find.
     */
    init {
        ViewGroup.inflate(context, R.layout.ski_map_button_navigation_row, this)

        leftButton = findViewById(R.id.left_nav_button)
        centerButton = findViewById(R.id.center_nav_button)
        rightButton = findViewById(R.id.right_nav_button)
    }

    fun setCenterButtonSelected(isSelected: Boolean) {
        centerButton.setActive(isSelected)
    }

    /**
     * Passing null removes the listener that was set before.
     */
    fun setCenterClickListener(clickListener: View.OnClickListener?) {
        centerButton.setOnClickListener(clickListener)
    }

    fun setLeftButtonSelected(isSelected: Boolean) {
        leftButton.setActive(isSelected)
    }

    fun setLeftClickListener(clickListener: View.OnClickListener?) {
        leftButton.setOnClickListener(clickListener)
    }

    fun setRightButtonSelected(isSelected: Boolean) {
        rightButton.setActive(isSelected)
    }

    fun setRightClickListener(clickListener: View.OnClickListener?) {
        rightButton.setOnClickListener(clickListener)
    }
}
