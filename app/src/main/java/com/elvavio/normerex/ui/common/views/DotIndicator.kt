/*
 * Shows up to three page dots from the dot_indicator layout, laid out horizontally. setDotCount
 * chooses how many are visible and setSelected highlights one by swapping drawables. The two calls
 * are independent, so a selected dot can be hidden.
 */
package com.elvavio.normerex.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.elvavio.normerex.R

class DotIndicator(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {
    val dot1: AppCompatImageView
    val dot2: AppCompatImageView
    val dot3: AppCompatImageView

    init {

        inflate(context, R.layout.dot_indicator, this)

        dot1 = findViewById(R.id.dot_1)
        dot2 = findViewById(R.id.dot_2)
        dot3 = findViewById(R.id.dot_3)

        this.orientation = HORIZONTAL
    }


    fun setDotCount(dotCount: Int) {
        // Any count other than 1 or 2, including 0, negatives or more than 3, shows all three
        // dots.
        when (dotCount) {
            1 -> {
                dot1.visibility = View.VISIBLE
                dot2.visibility = View.GONE
                dot3.visibility = View.GONE
            }
            2 -> {
                dot1.visibility = View.VISIBLE
                dot2.visibility = View.VISIBLE
                dot3.visibility = View.GONE
            }
            else -> {
                dot1.visibility = View.VISIBLE
                dot2.visibility = View.VISIBLE
                dot3.visibility = View.VISIBLE
            }
        }
    }

    fun setSelected(dotId: Int) {
        // Resets every dot first so at most one is highlighted; a dotId outside 1 to 3 leaves none
        // selected.
        dot1.setImageResource(R.drawable.shape_dot_default)
        dot2.setImageResource(R.drawable.shape_dot_default)
        dot3.setImageResource(R.drawable.shape_dot_default)
        when (dotId) {
            1 -> dot1.setImageResource(R.drawable.shape_dot_selected)
            2 -> dot2.setImageResource(R.drawable.shape_dot_selected)
            3 -> dot3.setImageResource(R.drawable.shape_dot_selected)
        }
    }
}
