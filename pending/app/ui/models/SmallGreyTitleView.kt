/*
 * Inflates the text_in_size_14_grey layout into a FrameLayout and sets its one TextView through
 * setTitle; titleView is also public.
 */
package app.ui.models

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.elvavio.normerex.R

class SmallGreyTitleView(
  context: Context
) : FrameLayout(context, null, 0) {
  val titleView: TextView

  init {
    inflate(context, R.layout.text_in_size_14_grey, this)
    titleView = findViewById(R.id.text_title)
  }

  fun setTitle(titleText: CharSequence) {
    titleView.text = titleText
  }
}
