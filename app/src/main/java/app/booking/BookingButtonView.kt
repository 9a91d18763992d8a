/*
 * Wraps one button inflated from a layout, so callers can set its title and click handling without
 * touching the layout.
 */
package app.booking

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

/**
 * Only the Context constructor exists, so this view is built in code rather than inflated from
 * XML.
 */
class BookingButtonView constructor(context: Context) : ConstraintLayout(context, null, 0) {

    val button: AppCompatButton

    init {
        // Inflation must come before the lookup below, or the button id would not be found.
        ViewGroup.inflate(context, R.layout.button_booking, this)
        button = findViewById(R.id.button)
    }

    fun setClickListener(clickListener: View.OnClickListener?) {
        button.setOnClickListener(clickListener)
    }

    fun setTitle(title: CharSequence) {
        button.text = title
    }
}
