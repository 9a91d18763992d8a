package app.liverequest

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.elvavio.normerex.R

import org.koin.core.Koin
import org.koin.core.KoinComponent

/**
 * Tooltip card with a title, a text content and a button that can be shown greyed out.
 */
class CardTooltipView(context: Context) : ConstraintLayout(context, null, 0), KoinComponent {

    override fun getKoin(): Koin = org.koin.core.context.GlobalContext.get().koin

    /**
     * Inflation must come before the findViewById initializers below, since Kotlin runs init
     * blocks and property initializers in declaration order.
     */
    init {
        inflate(context, R.layout.card_tooltip_with_title, this)
    }

    private val textContent: TextView = findViewById(R.id.text_content)
    private val textTitle: TextView = findViewById(R.id.text_title)
    private val buttonAccept: AppCompatButton = findViewById(R.id.button_accept)
    private val buttonAcceptGreyedOut: AppCompatButton = findViewById(R.id.button_accept_greyed_out)

    /**
     * If @param [isGrayedOut] is true, greyed out button is shown and active button hidden.
     */
    fun setGrayedOut(isGrayedOut: Boolean) {
        // Exactly one of the two buttons is visible at a time; GONE also frees the hidden one's
        // layout space.
        if (isGrayedOut) {
            buttonAccept.visibility = View.GONE
            buttonAcceptGreyedOut.visibility = View.VISIBLE
        } else {
            buttonAccept.visibility = View.VISIBLE
            buttonAcceptGreyedOut.visibility = View.GONE
        }
    }

    /** Set the callback to be called upon clicking the button. */
    fun setButtonClickListener(clickListener: OnClickListener?) {
        // Both buttons get the same listener, so the greyed-out button still reacts to clicks.
        buttonAccept.setOnClickListener(clickListener)
        buttonAcceptGreyedOut.setOnClickListener(clickListener)
    }

    /** Set the text label of the button. */
    fun setButtonText(buttonText: CharSequence) {
        // Both buttons share the label, so switching the greyed-out state never changes the text
        // shown.
        buttonAccept.text = buttonText
        buttonAcceptGreyedOut.text = buttonText
    }

    /** Set the text content of the tooltip. */
    fun setTextContent(content: CharSequence) {
        textContent.text = content
    }

    /** Set the text title of the tooltip. A blank title hides the title view. */
    fun setTitleText(textTitle: CharSequence) {
        if (textTitle.isBlank()) {
            this.textTitle.visibility = View.GONE
        } else {
            this.textTitle.text = textTitle
            this.textTitle.visibility = View.VISIBLE
        }
    }
}
