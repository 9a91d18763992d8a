package app.roomservice.rubric

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.elvavio.normerex.R

/**
 * Section header whose title text is the only thing that changes.
 */
class RequestMadeSectionTitleView(context: Context) : FrameLayout(context, null, 0) {
    // The layout has to be inflated before the view below is looked up.
    init {
        inflate(context, R.layout.request_made_section_title, this)
    }

    val titleView: TextView = findViewById(R.id.text_title)

    fun setTitle(titleText: CharSequence) {
        titleView.text = titleText
    }
}
