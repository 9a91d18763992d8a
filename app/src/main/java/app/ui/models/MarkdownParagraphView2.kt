/*
 * Renders a markdown paragraph with Markwon from Koin, into a layout without paragraph spacing,
 * after rewriting carriage returns in the incoming text.
 */
package app.ui.models

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import org.koin.core.KoinComponent
import org.koin.core.inject

class MarkdownParagraphView2(context: Context) : ConstraintLayout(context, null, 0), KoinComponent {

    private val markwon: io.noties.markwon.Markwon by inject()
    private val textContent: TextView

    init {
        inflate(context, R.layout.paragraph_markdown_no_spacing, this)
        textContent = findViewById(R.id.text_content)
    }

    fun setTextContent(markdownContent: String) {
        // "\r\n!\r" becomes an empty line, every other carriage return a line break
        val withParagraphs = "\\r\\n!\\r".toPattern().matcher(markdownContent).replaceAll("\r\n\r\n")
        // This second pass also replaces the returns the first pass inserted. For example,
        // "a\r\n!\rb" becomes "a\r\n\r\nb" and then "a\n  \n\n  \nb", while "a\rb" becomes "a\n
        // b".
        markwon.setMarkdown(textContent, "\\r".toPattern().matcher(withParagraphs).replaceAll("\n  "))
    }
}
