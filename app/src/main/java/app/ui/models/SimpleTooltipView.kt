/*
 * Renders Markdown tooltip text into a single TextView inflated from card_tooltip_simple. The
 * renderer comes from Koin through inject, which is lazy, so it is resolved only on the first
 * setTextContent call with non-null content.
 */
package app.ui.models

import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvavio.normerex.R
import org.koin.core.KoinComponent
import org.koin.core.inject
import io.noties.markwon.Markwon as c

/**
 * SimpleTooltipView
 * Small tooltip to explain some element in a more detailed way or a context
 */
class SimpleTooltipView @JvmOverloads constructor(context: Context) : ConstraintLayout(context), KoinComponent {

    val contentView: TextView
    private val markdownRendererLazy = inject<c>()

    init {
        inflate(context, R.layout.card_tooltip_simple, this)

        contentView = findViewById(R.id.text_content)
    }

    fun setTextContent(markdownContent: CharSequence?) {
        val contentMarkDown = markdownContent
        if (contentMarkDown != null) {
            // Content must be a String instance for the cast to succeed, and null content leaves
            // the previous text unchanged.
            markdownRendererLazy.value.setMarkdown(contentView, contentMarkDown as String)
        }
    }
}
