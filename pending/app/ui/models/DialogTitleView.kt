/*
 * Shows a dialog title from the dialog_title layout, and setTitle only replaces the text of the
 * popin_title view.
 */
package app.ui.models

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.elvavio.normerex.R

class DialogTitleView(context: Context) : FrameLayout(context, null, 0) {

    val titleView: TextView

    init {
        inflate(context, R.layout.dialog_title, this)
        titleView = findViewById(R.id.popin_title)
    }

    fun setTitle(titleText: CharSequence) {
        titleView.text = titleText
    }
}
