/*
 * Shows a plain text paragraph. setTextContent puts the given CharSequence into the TextView as it
 * is, with no markdown step, so any spans it carries are kept.
 */
package app.ui.models

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import org.koin.core.KoinComponent

class ParagraphTextView(context: Context) : ConstraintLayout(context, null, 0), KoinComponent {

    private val textContent: TextView

    init {
        inflate(context, R.layout.paragraph_text, this)
        textContent = findViewById(R.id.text_content)
    }

    fun setTextContent(text: CharSequence) {
        textContent.text = text
    }
}
