/*
 * Shows a card with an optional title, a plain text body and one accept button. Unlike the
 * markdown tooltip, it sets the body text directly.
 */
package app.ui.models

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import org.koin.core.KoinComponent

class CardTooltipWithTitleView(context: Context) : ConstraintLayout(context, null, 0), KoinComponent {

    private val textContent: TextView
    private val titleText: TextView
    @JvmField val acceptButton: Button

    init {
        inflate(context, R.layout.card_tooltip_with_title, this)
        textContent = findViewById(R.id.text_content)
        titleText = findViewById(R.id.text_title)
        acceptButton = findViewById(R.id.button_accept)
    }

    fun setTextContent(content: CharSequence) {
        textContent.text = content
    }

    fun setTitleText(textTitle: CharSequence) {
        // Blank covers both empty and whitespace-only titles. GONE frees the title's space in the
        // layout, and any earlier text stays set but hidden.
        if(textTitle.isBlank()) {
            titleText.visibility = GONE
        } else {
            titleText.visibility = VISIBLE
            titleText.text = textTitle
        }

    }

    fun setButtonClickListener(clickListener: OnClickListener?) {
        acceptButton.setOnClickListener(clickListener)
    }

    fun setButtonText(buttonText: CharSequence) {
        acceptButton.text = buttonText
    }
}
