/*
 * Button wrapper like the active booking button but inflated from the inactive layout, with an
 * extra switch for the inner button's enabled state.
 */
package app.booking

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class InactiveBookingButtonView constructor(context: Context) : ConstraintLayout(context, null, 0) {

    val button: AppCompatButton

    init {
        ViewGroup.inflate(context, R.layout.button_booking_inactive, this)
        button = findViewById(R.id.button)
    }

    /**
     * Only the inner button is toggled; the surrounding layout keeps its own state.
     */
    fun setButtonEnabled(isEnabled: Boolean) {
        button.isEnabled = isEnabled
    }

    fun setClickListener(clickListener: View.OnClickListener?) {
        button.setOnClickListener(clickListener)
    }

    fun setTitle(title: CharSequence) {
        button.text = title
    }
}
