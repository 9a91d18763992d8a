/*
 * Inflates the section_title layout into a FrameLayout; its private TextView can be reached only
 * through setTitle.
 */
package app.ui.models

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.elvavio.normerex.R

class SectionTitleView(
  context: Context
) : FrameLayout(context, null, 0) {
  private val titleView: TextView

  init {
    inflate(context, R.layout.section_title, this)
    titleView = findViewById(R.id.text_title)
  }

  fun setTitle(titleText: CharSequence) {
    titleView.text = titleText
  }
}
