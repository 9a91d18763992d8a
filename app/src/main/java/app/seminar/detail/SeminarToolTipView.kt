/*
 * Tooltip panel inflated from seminar_tooltip. It renders Markdown content through a Markwon
 * instance taken from Koin and has an optional title and accept button whose visibility follows
 * the values passed in.
 */
package app.seminar.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import android.widget.Button
import android.widget.TextView
import org.koin.core.KoinComponent
import org.koin.core.inject
import io.noties.markwon.Markwon

@SuppressLint("ViewConstructor")
internal class SeminarToolTipView(context: Context) : ConstraintLayout(context, null, 0), KoinComponent {

    /**
     * Resolved lazily on first access, so Koin must provide a Markwon before setMarkdownContent
     * runs.
     */
    private val markwon: Markwon by inject()

    init {
        View.inflate(context, R.layout.seminar_tooltip, this)
    }

    fun setMarkdownContent(markdownContent: String) {
        markwon.setMarkdown(findViewById<TextView>(R.id.seminarToolTipContent), markdownContent)
    }

    fun setButtonText(buttonText: CharSequence) {
        findViewById<Button>(R.id.seminarToolTipAcceptButton).text = buttonText
    }

    fun setButtonClickListener(clickListener: OnClickListener?) {
        // A null listener hides the button; a non-null one shows it again and installs the
        // listener.
        when {
            clickListener != null -> {
                findViewById<Button>(R.id.seminarToolTipAcceptButton).visibility = View.VISIBLE
                findViewById<Button>(R.id.seminarToolTipAcceptButton).setOnClickListener(clickListener)
            }
            else -> findViewById<Button>(R.id.seminarToolTipAcceptButton).visibility = View.GONE
        }
    }

    fun setTitleText(textTitle: CharSequence) {
        when {
            // A blank or whitespace-only title hides the view without touching its text; any other
            // title shows the view and replaces the text.
            textTitle.isBlank() -> findViewById<TextView>(R.id.seminarToolTipTitle).visibility = View.GONE
            else -> {
                findViewById<TextView>(R.id.seminarToolTipTitle).visibility = View.VISIBLE
                findViewById<TextView>(R.id.seminarToolTipTitle).text = textTitle
            }
        }
    }
}
