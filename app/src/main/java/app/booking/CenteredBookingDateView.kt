/*
 * Frame view that inflates the centered booking date layout into itself and lets callers replace
 * its title text.
 */
package app.booking

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.elvavio.normerex.R

class CenteredBookingDateView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {
  private val titleView: TextView

  init {
    inflate(context, R.layout.centered_booking_date, this)
    // The lookup has to follow inflation, because the title view only exists once the layout is
    // attached.
    titleView = findViewById(R.id.text_title)
  }

  fun setText(text: CharSequence) {
    titleView.text = text
  }
}
