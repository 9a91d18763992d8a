/*
 * Turns an Epoxy Carousel into a vertical four-column grid with large padding on both sides.
 */
package app.ui.models

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvavio.normerex.R
import com.airbnb.epoxy.Carousel

class PaddedGridRecyclerView(context: Context) : Carousel(context) {

    /**
     * Four spans per row, scrolling vertically, not reversed.
     */
    public override fun createLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // This runs after the superclass on every attach. Left and right padding end as
        // margin_large, and top and bottom keep their current values.
        val margin = resources.getDimensionPixelSize(R.dimen.margin_large)
        setPadding(margin, paddingTop, margin, paddingBottom)
    }
}
