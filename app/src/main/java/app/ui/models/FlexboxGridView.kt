/*
 * Lays out a row of icon-and-text items in a FlexboxLayout, building a fresh IconAndTextView for
 * each model and binding it by hand.
 */
package app.ui.models

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModel
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.elvavio.normerex.R

class FlexboxGridView(
  context: Context
) : ConstraintLayout(context, null, 0) {

  val contentList: FlexboxLayout

  init {
    inflate(context, R.layout.flexbox_grid_centered, this)
    contentList = findViewById(R.id.content_list)
    contentList.flexDirection = FlexDirection.ROW
    contentList.justifyContent = JustifyContent.SPACE_AROUND
    // NOWRAP keeps every item on one line, spread by SPACE_AROUND, however many there are.
    contentList.flexWrap = FlexWrap.NOWRAP
    contentList.alignContent = AlignContent.CENTER
  }

  /**
   * Clears earlier children first, so each call replaces the row; models that are not
   * IconAndTextModel are skipped and get no view.
   */
  fun setModels(items: List<EpoxyModel<IconAndTextView>>) {
    contentList.removeAllViews()
    items.forEach {
      if (it is IconAndTextModel) {
        val iconAndTextView = IconAndTextView(context)
        it.bind(iconAndTextView)
        contentList.addView(iconAndTextView)
      }
    }
  }

}
