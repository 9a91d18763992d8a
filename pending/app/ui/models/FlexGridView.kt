/*
 * Lays out Epoxy models as one centred row of NavigationButtonView2 children in a FlexboxLayout,
 * with a SpacerView between entries. Each setModels call removes every child and rebuilds the row
 * from scratch.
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

class FlexGridView(context: Context) : ConstraintLayout(context, null, 0) {

    private val flexLayout: FlexboxLayout

    init {
        inflate(context, R.layout.flexbox_grid_centered, this)

        flexLayout = findViewById(R.id.content_list)

        // One row with no wrapping, free space spread evenly around the children, and the content
        // centred across the row.
        flexLayout.flexDirection = FlexDirection.ROW
        flexLayout.justifyContent = JustifyContent.SPACE_EVENLY
        flexLayout.flexWrap = FlexWrap.NOWRAP
        flexLayout.alignContent = AlignContent.CENTER
    }

    fun setModels(items: List<EpoxyModel<NavigationButtonView2>>) {
        flexLayout.removeAllViews()
        // Each NavigationButtonModel is bound to a new view; other models add no view of their
        // own.
        items.forEachIndexed { index, model ->
            if (model is NavigationButtonModel) {
                val childView = NavigationButtonView2(context)
                    .apply { model.bind(this) }
                flexLayout.addView(childView)
            }
            // A spacer goes between two entries, not after the last one
            if (index < items.lastIndex) {
                val spacerView = SpacerView(context)
                flexLayout.addView(spacerView)
            }
        }
    }
}
