/*
 * Inflates the centered_text layout into a FrameLayout and sets the text of its one TextView
 * through setTitle.
 */
package app.ui.models

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.elvavio.normerex.R

class CenteredTextView(
  context: Context
) : FrameLayout(context, null, 0) {
  val titleView: TextView

  init {
    inflate(context, R.layout.centered_text, this)
    titleView = findViewById(R.id.text_title)
  }

  fun setTitle(titleText: CharSequence) {
    titleView.text = titleText
  }

}
