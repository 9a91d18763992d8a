/*
 * Inflates the paragraph_text layout into a ConstraintLayout and exposes setters for its single
 * content TextView's text and its size in sp, which scales with the user's font-size setting.
 */
package app.centeredtext.models

import android.content.Context
import android.util.TypedValue
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvavio.normerex.R
import org.koin.core.KoinComponent

internal class ParagraphTextView constructor(context: Context) : ConstraintLayout(context, null, 0),
    KoinComponent {

    private val contentView: TextView

    init {
        inflate(context, R.layout.paragraph_text, this)

        contentView = findViewById(R.id.text_content)
    }

    fun setTextContent(text: CharSequence) {
        contentView.text = text
    }

    fun setTextSize(size: Float) {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP,size)
    }
}
