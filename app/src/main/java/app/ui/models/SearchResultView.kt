/*
 * Search result row that inflates its layout once, then exposes setters for the title text and for
 * a click listener on the whole row.
 */
package app.ui.models

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.elvavio.normerex.R

class SearchResultView(
    context: Context
) : FrameLayout(context, null, 0) {
    private val titleView: TextView

    init {
        inflate(context, R.layout.search_result_item, this)
        titleView = findViewById(R.id.text_title)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setTitle(titleText: CharSequence) {
        titleView.text = titleText
    }
}
