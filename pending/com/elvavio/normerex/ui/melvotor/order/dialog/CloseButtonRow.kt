/*
 * Row view with a single close image button. The init block inflates the layout into this view and
 * keeps the button, and callers attach a click handler through the setter.
 */
package com.elvavio.normerex.ui.melvotor.order.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class CloseButtonRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val button: AppCompatImageView

    init {
        ViewGroup.inflate(context, R.layout.close_button_row, this)
        button = findViewById(R.id.close_button)
    }

    /**
     * Passing null clears any click listener previously set on the button.
     */
    fun setClickListener(clickListener: View.OnClickListener?) {
        button.setOnClickListener(clickListener)
    }
}
