/*
 * Inflates the page_title layout into a FrameLayout and sets its one TextView through setTitle;
 * titleView stays public for direct access.
 */
package app.ui.models

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.elvavio.normerex.R

class PageTitleView(
  context: Context
) : FrameLayout(context, null, 0) {
  val titleView: TextView

  init {
    inflate(context, R.layout.page_title, this)
    titleView = findViewById(R.id.text_title)
  }

  fun setTitle(titleText: CharSequence) {
    titleView.text = titleText
  }
}
