/*
 * Button wrapper inflated from the selected booking layout; callers set its title and click
 * listener.
 */
package app.booking

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class SelectedBookingButtonView constructor(context: Context) : ConstraintLayout(context, null, 0) {

    val button: AppCompatButton

    init {
        // The layout is attached to this container, and the button lookup below depends on that
        // inflation having happened first.
        ViewGroup.inflate(context, R.layout.button_booking_selected, this)
        button = findViewById(R.id.button)
    }

    /**
     * Passing null removes the current listener.
     */
    fun setClickListener(clickListener: View.OnClickListener?) {
        button.setOnClickListener(clickListener)
    }

    fun setTitle(title: CharSequence) {
        button.text = title
    }
}
