/*
 * Renders a markdown string into a TextView using a Markwon instance injected through Koin, after
 * rewriting carriage returns.
 */
package app.ui.models

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import io.noties.markwon.Markwon
import org.koin.core.KoinComponent
import org.koin.core.inject

class MarkdownParagraphView(
  context: Context
) : ConstraintLayout(context, null, 0), KoinComponent {

  private val markwon: Markwon by inject()

  val textContent: TextView

  init {
    inflate(context, R.layout.paragraph_markdown, this)
    textContent = findViewById(R.id.text_content)
  }

  /**
   * Both replacements are regexes applied in order, so the \r characters added by the first are
   * rewritten by the second: "a\r\n!\rb" becomes "a\n  \n\n  \nb".
   */
  fun setTextContent(markdownContent: String) {
    // Turn the carriage returns into line breaks before rendering with Markwon
    val markdownContentWithBr = markdownContent
      .replace(("\\r\\n!\\r").toRegex(), "\r\n\r\n")
      .replace(("\\r").toRegex(), "\n  ")
    markwon.setMarkdown(textContent, markdownContentWithBr)
  }
}
