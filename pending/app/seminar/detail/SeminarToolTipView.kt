package app.seminar.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import kotlinx.android.synthetic.main.seminar_tooltip.view.*
import org.koin.core.KoinComponent
import org.koin.core.inject
import ru.noties.markwon.Markwon

/**
 * Code-only view: it has just the Context constructor, so it cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
internal class SeminarToolTipView(context: Context) : ConstraintLayout(context, null, 0), KoinComponent {

    /**
     * Resolved lazily from Koin on first use, not at construction.
     */
    private val markwon: Markwon by inject()

    init {
        View.inflate(context, R.layout.seminar_tooltip, this)
    }

    fun setMarkdownContent(markdownContent: String) {
        markwon.setMarkdown(seminarToolTipContent, markdownContent)
    }

    fun setButtonText(buttonText: CharSequence) {
        seminarToolTipAcceptButton.text = buttonText
    }

    fun setButtonClickListener(clickListener: OnClickListener?) {
        // A null listener hides the button instead of leaving one that does nothing when tapped.
        when {
            clickListener != null -> {
                seminarToolTipAcceptButton.visibility = View.VISIBLE
                seminarToolTipAcceptButton.setOnClickListener(clickListener)
            }
            else -> seminarToolTipAcceptButton.visibility = View.GONE
        }
    }

    fun setTitleText(textTitle: CharSequence) {
        when {
            // A blank title, including whitespace-only, hides the title and leaves its text
            // unchanged.
            textTitle.isBlank() -> seminarToolTipTitle.visibility = View.GONE
            else -> seminarToolTipTitle.text = textTitle
        }
    }
}
