/*
 * Carousel subclass that replaces the usual horizontal strip with a vertical grid, so Epoxy models
 * show in rows.
 */
package app.story.models

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

/**
 * Epoxy carousel laid out as a grid, without snapping.
 */
class StoryGridRecycler(context: Context) : Carousel(context) {

    /**
     * Span count 2 and vertical orientation, with false keeping the normal item order.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 2, VERTICAL, false)

    override fun getSnapHelperFactory(): SnapHelperFactory? = null

}
