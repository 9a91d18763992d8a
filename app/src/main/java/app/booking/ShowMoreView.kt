/*
 * Constraint layout that inflates the show-more layout into itself, forwarding text to its text
 * view and the click listener to the whole view.
 */
package app.booking

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class ShowMoreView @JvmOverloads constructor(context: Context) : ConstraintLayout(context, null, 0) {
  val textView: TextView

  init {
    ViewGroup.inflate(context, R.layout.show_more, this)
    textView = findViewById(R.id.text_showmore)
  }

  fun setClickListener(clickListener: View.OnClickListener?) {
    // The listener covers the entire view, not only the text, and passing null removes it.
    setOnClickListener(clickListener)
  }

  fun setText(text: CharSequence) {
    textView.text = text
  }
}
