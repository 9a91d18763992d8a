/*
 * Shows a tooltip card that renders markdown into its text view and passes clicks on its one
 * button to a listener the caller supplies.
 */
package app.ui.models

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import org.koin.core.KoinComponent
import org.koin.core.inject

class CardTooltipView(context: Context) : ConstraintLayout(context, null, 0), KoinComponent {

    /**
     * inject() is lazy, so Koin resolves Markwon on the first setTextContent call, and a Markwon
     * definition must be registered in the running Koin context by then.
     */
    private val markwon: io.noties.markwon.Markwon by inject()
    private val textContent: TextView
    private val tooltipButton: Button

    init {
        inflate(context, R.layout.card_tooltip, this)
        textContent = findViewById(R.id.text_content)
        tooltipButton = findViewById(R.id.tooltip_button)
    }

    fun setTextContent(markdownContent: String) {
        markwon.setMarkdown(textContent, markdownContent)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        tooltipButton.setOnClickListener(clickListener)
    }
}
