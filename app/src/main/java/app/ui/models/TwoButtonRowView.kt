/*
 * Shows a row of two buttons from the two_button_row layout, each with its own title and click
 * setters, and the views are looked up once in init.
 */
package app.ui.models

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.elvavio.normerex.R

class TwoButtonRowView @JvmOverloads constructor(context: Context) : ConstraintLayout(context) {

    val leftButton: AppCompatButton
    val rightButton: AppCompatButton

    init {
        inflate(context, R.layout.two_button_row, this)

        leftButton = findViewById(R.id.left_button)
        rightButton = findViewById(R.id.right_button)
    }

    /**
     * This targets the left button only, just like setLeftClickListener, so whichever of the two
     * is called last replaces the other's listener. The right button is set only through
     * setRightClickListener.
     */
    fun setClickListener(clickListener: View.OnClickListener?) {
        leftButton.setOnClickListener(clickListener)
    }

    fun setLeftClickListener(clickListener: View.OnClickListener?) {
        leftButton.setOnClickListener(clickListener)
    }

    fun setLeftTitle(title: CharSequence) {
        leftButton.text = title
    }

    fun setRightClickListener(clickListener: View.OnClickListener?) {
        rightButton.setOnClickListener(clickListener)
    }

    fun setRightTitle(title: CharSequence) {
        rightButton.text = title
    }
}
