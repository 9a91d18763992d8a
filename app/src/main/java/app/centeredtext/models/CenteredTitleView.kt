/*
 * Inflates the centered_title layout into a FrameLayout holding one title TextView, whose text and
 * sp-based size callers set directly; unlike its margin sibling it offers no click setter.
 */
package app.centeredtext.models

import android.content.Context
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView

import com.elvavio.normerex.R

internal class CenteredTitleView constructor(context: Context) : FrameLayout(context, null, 0) {

    private val titleView: TextView

    init {
        inflate(context, R.layout.centered_title, this)
        titleView = findViewById(R.id.text_title)
    }

    fun setTextSize(size: Float) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,size)
    }

    fun setTitle(titleText: CharSequence) {
        titleView.text = titleText
    }
}
