package app.story.models

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Epoxy recycler laid out as a grid.
 */
class StoryGridRecycler(context: Context) : EpoxyRecyclerView(context) {

    /**
     * Two columns, scrolling vertically, not reversed.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2, VERTICAL, false)

}
