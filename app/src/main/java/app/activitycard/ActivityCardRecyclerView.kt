/*
 * Turns an Epoxy Carousel into a two-column vertical grid by overriding the layout manager it
 * creates; all other behaviour comes from Carousel.
 */
package app.activitycard

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

/**
 * Takes only a Context, so it is built in code and not from XML attributes.
 */
class ActivityCardRecyclerView(context: Context) : Carousel(context) {

    /**
     * Two columns, laid out vertically, not reversed.
     */
    override fun createLayoutManager() = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
}
