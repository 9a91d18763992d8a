/*
 * Shows a paragraph of text from the paragraph_error layout, whose content and text color callers
 * set separately.
 */
package app.ui.models

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import org.koin.core.KoinComponent

class ParagraphErrorView(
  context: Context
) : ConstraintLayout(context, null, 0), KoinComponent {

  val textContent: TextView

  init {
    inflate(context, R.layout.paragraph_error, this)
    textContent = findViewById(R.id.text_content)
  }

  /**
   * Takes a resolved color int, not a resource id.
   */
  fun setTextColor(@ColorInt color: Int) {
    textContent.setTextColor(color)
  }

  fun setTextContent(text: CharSequence) {
    textContent.text = text
  }
}
