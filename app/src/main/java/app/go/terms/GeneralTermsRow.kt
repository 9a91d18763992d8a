/*
 * Renders one row of general terms: the constructor inflates the row layout into this view and
 * finds its text view, and setTextContent fills it.
 */
package app.go.terms

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import org.koin.core.KoinComponent
import org.koin.core.inject
import io.noties.markwon.Markwon

class GeneralTermsRow @JvmOverloads constructor(context: Context) : ConstraintLayout(context, null, 0), KoinComponent {

    private val markwon by inject<Markwon>()

    private val contentText: TextView

    init {
        ViewGroup.inflate(context, R.layout.general_terms_item_row, this);

        contentText = findViewById(R.id.general_terms_content_textView);
    }

    /**
     * Markwon parses the markdown and sets the rendered text on contentText. The markwon field is
     * resolved lazily by Koin on first use, so a Markwon definition must be registered by then.
     */
    fun setTextContent(markdownContent: String) {
        markwon.setMarkdown(contentText, markdownContent)
    }
}
