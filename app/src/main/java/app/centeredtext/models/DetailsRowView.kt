/*
 * Builds a details row from a text label, an up arrow, a down arrow and a separate clickable area.
 * Callers flip the arrow with setArrowDirectionUp and wire taps through setClickListener, which
 * listens on that clickable area, not on the whole row.
 */
package app.centeredtext.models

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.elvavio.normerex.R

class DetailsRowView constructor(context: Context) : ConstraintLayout(context, null, 0) {

    private val itemTextView: TextView
    private val arrowDownIcon: AppCompatImageView
    private val arrowUpIcon: AppCompatImageView
    private val clickableArea: View

    init {
        inflate(context, R.layout.view_details_row, this)

        itemTextView = findViewById(R.id.item_text)
        arrowDownIcon = findViewById(R.id.image_arrow_down)
        arrowUpIcon = findViewById(R.id.image_arrow_up)
        clickableArea = findViewById(R.id.clickable_area)
    }

    fun setArrowDirectionUp(isDirectionUp: Boolean) {
        // Exactly one arrow is visible at a time; INVISIBLE rather than GONE keeps each icon's
        // layout space, so the row does not shift when the direction flips.
        when (isDirectionUp) {
            true -> {
                arrowDownIcon.visibility = View.INVISIBLE
                arrowUpIcon.visibility = View.VISIBLE
            }
            false -> {
                arrowDownIcon.visibility = View.VISIBLE
                arrowUpIcon.visibility = View.INVISIBLE
            }
        }
    }

    fun setClickListener(clickListener: OnClickListener?) {
        clickableArea.setOnClickListener(clickListener)
    }

    fun setText(charSequence: CharSequence) {
        itemTextView.text = charSequence
    }
}
