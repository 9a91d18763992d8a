/*
 * Shows a tooltip card on the same card_tooltip layout as CardTooltipView and adds a settable
 * button title. Body text goes through Markwon from Koin, and both text setters accept null.
 */
package app.ui.models

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import org.koin.core.KoinComponent
import org.koin.core.inject

class TooltipCardButtonView(context: Context) : ConstraintLayout(context, null, 0), KoinComponent {

    private val markwon: io.noties.markwon.Markwon by inject()
    private val textContent: TextView
    private val button: Button

    init {
        inflate(context, R.layout.card_tooltip, this)
        textContent = findViewById(R.id.text_content)
        button = findViewById(R.id.tooltip_button)
    }

    fun setButtonTitle(buttonTitle: CharSequence?) {
        button.text = buttonTitle
    }

    fun setTextContent(markdownContent: CharSequence?) {
        // Calling toString on a null argument gives the text "null", and that is what Markwon then
        // renders.
        markwon.setMarkdown(textContent, markdownContent.toString())
    }

    fun setClickListener(clickListener: OnClickListener?) {
        button.setOnClickListener(clickListener)
    }
}
