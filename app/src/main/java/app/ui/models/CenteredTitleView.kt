/*
 * Shows a single centred title in a FrameLayout, and setTitle only replaces the text of its
 * TextView.
 */
package app.ui.models

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.elvavio.normerex.R

class CenteredTitleView(context: Context) : FrameLayout(context, null, 0) {

    val titleView: TextView

    init {
        inflate(context, R.layout.centered_title, this)
        titleView = findViewById(R.id.text_title)
    }

    fun setTitle(titleText: CharSequence) {
        titleView.text = titleText
    }
}
