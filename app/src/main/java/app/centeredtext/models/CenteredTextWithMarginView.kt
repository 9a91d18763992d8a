/*
 * Inflates the centered_text_with_margin layout into a FrameLayout and exposes setters for the
 * title text and its size, plus a click listener that covers the whole view rather than just the
 * text.
 */
package app.centeredtext.models

import android.content.Context
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView

import com.elvavio.normerex.R

internal class CenteredTextWithMarginView constructor(context: Context) : FrameLayout(context, null, 0) {

    private val titleView: TextView

    init {
        inflate(context, R.layout.centered_text_with_margin, this)
        titleView = findViewById(R.id.text_title)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setTextSize(size: Float) {
        // The size is read as sp, so it scales with the user's font-size setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,size)
    }

    fun setTitle(titleText: CharSequence) {
        titleView.text = titleText
    }
}
