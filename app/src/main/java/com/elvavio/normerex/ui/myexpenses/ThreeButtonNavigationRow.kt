/*
 * Inflates a fixed three-button layout into the row and gives callers setters for each button's
 * active look and click listener. The row does not link the buttons, so marking one active leaves
 * the other two as they were. To show a single selected tab, callers must clear the other two
 * buttons themselves.
 */
package com.elvavio.normerex.ui.myexpenses

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.NavigationButtonView

/** A ViewGroup containing three tab-like buttons. */
class ThreeButtonNavigationRow(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Set once in init from the inflated layout, which must define all three ids.
     */
    private val leftButton: NavigationButtonView
    private val centerButton: NavigationButtonView
    private val rightButton: NavigationButtonView

    init {
        // Passing this as root adds the layout's children to the row, so the findViewById calls
        // below can find them. Inflation must come before those lookups.
        ViewGroup.inflate(context, R.layout.myexpenses_button_navigation_row, this)

        leftButton = findViewById(R.id.left_nav_button)
        centerButton = findViewById(R.id.center_nav_button)
        rightButton = findViewById(R.id.right_nav_button)
    }

    /**
     * Changes only this button. A tab switch needs the other two setters called with false.
     */
    fun setLeftButtonSelected(isSelected: Boolean) {
        leftButton.setActive(isSelected)
    }

    fun setCenterButtonSelected(isSelected: Boolean) {
        centerButton.setActive(isSelected)
    }

    fun setRightButtonSelected(isSelected: Boolean) {
        rightButton.setActive(isSelected)
    }

    /**
     * Passing null removes the listener from the button.
     */
    fun setLeftClickListener(clickListener: View.OnClickListener?) {
        leftButton.setOnClickListener(clickListener)
    }

    fun setCenterClickListener(clickListener: View.OnClickListener?) {
        centerButton.setOnClickListener(clickListener)
    }

    fun setRightClickListener(clickListener: View.OnClickListener?) {
        rightButton.setOnClickListener(clickListener)
    }
}
