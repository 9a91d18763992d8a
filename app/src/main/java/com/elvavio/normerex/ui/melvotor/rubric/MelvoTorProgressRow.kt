/*
 * A ConstraintLayout row that inflates its own layout, then looks up a title, a status text, a
 * status image and a button. Callers fill it in through setters: text for the two labels, the
 * image's activated state, and the button's visibility and click listener. The row keeps no state
 * of its own beyond those child views.
 */
package com.elvavio.normerex.ui.melvotor.rubric

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class MelvoTorProgressRow @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Kotlin runs init blocks and property initializers in the order they appear, so this inflate
     * must stay above the findViewById fields; if it moved below them, the lookups would find no
     * children.
     */
    init {
        inflate(context, R.layout.room_service_order_item, this)
    }

    private val title: TextView = findViewById(R.id.text_menu)
    private val status: TextView = findViewById(R.id.text_status)
    private val circle: AppCompatImageView = findViewById(R.id.image_status)
    private val button: Button = findViewById(R.id.button_view)

    fun setTitle(menuTitle: CharSequence) {
        title.text = menuTitle
    }

    fun setStatusText(stateText: CharSequence) {
        status.text = stateText
    }

    fun setActive(active: Boolean) {
        // This toggles the activated state rather than swapping the image, so what it shows
        // depends on how the image's drawable treats that state.
        circle.isActivated = active
    }

    fun showButton(active: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        button.visibility = when(active) {
            true -> VISIBLE
            false -> GONE
        }
    }

    fun onButtonClicked(onClickListener: OnClickListener?) {
        // Passing null removes any listener set earlier.
        button.setOnClickListener(onClickListener)
    }
}
