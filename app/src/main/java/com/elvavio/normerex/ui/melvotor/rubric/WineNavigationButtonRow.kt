/*
 * A row of two NavigationButtonView children that inflates its layout in init, before the field
 * lookups run. Each side has its own setter for the selected look and for its click listener.
 * Selecting one side does not clear the other, so a caller that wants tab behaviour must set both
 * sides every time.
 */
package com.elvavio.normerex.ui.melvotor.rubric

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.NavigationButtonView

class WineNavigationButtonRow @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.wine_navigation_button_row, this)
    }

    private val leftNavButton: NavigationButtonView = findViewById(R.id.left_nav_button)
    private val rightNavButton: NavigationButtonView = findViewById(R.id.right_nav_button)

    companion object {
        const val DEFAULT_TRUE = true
        const val DEFAULT_FALSE = false
    }

    fun setLeftButtonSelected(isSelected: Boolean) {
        leftNavButton.setActive(isSelected)
    }

    fun setLeftClickListener(clickListener: OnClickListener?) {
        leftNavButton.setOnClickListener(clickListener)
    }

    fun setRightButtonSelected(isSelected: Boolean) {
        rightNavButton.setActive(isSelected)
    }

    fun setRightClickListener(clickListener: OnClickListener?) {
        rightNavButton.setOnClickListener(clickListener)
    }
}
