package app.sylenor

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import com.elvavio.normerex.R

/**
 * Row offering a guest who already booked a trip in the resort to log in.
 */
class ResortAlreadyBookedView(context: Context) : LinearLayout(context, null, 0) {

    val loginButton: Button

    init {
        inflate(context, R.layout.resort_already_booked, this)
        orientation = VERTICAL
        loginButton = findViewById(R.id.button_login)
    }

    fun setLoginClickListener(clickListener: OnClickListener?) {
        loginButton.setOnClickListener(clickListener)
    }
}
