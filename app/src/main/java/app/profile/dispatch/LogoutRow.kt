/*
 * Row that inflates the logout layout into itself; setClickListener attaches to the log_out
 * TextView only, so taps elsewhere in the row don't reach it.
 */
package app.profile.dispatch

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class LogoutRow(context: Context) : ConstraintLayout(context, null, 0) {

    private val logoutView: TextView

    init {
        inflate(context, R.layout.profile_dispatch_logout_row, this)
        logoutView = findViewById(R.id.log_out)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        logoutView.setOnClickListener(clickListener)
    }
}
