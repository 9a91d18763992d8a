package app.activitycard

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import i.b.b.f

class ActivityCardRecyclerView(context: Context) : f(context) {

    /**
     * Two columns, laid out vertically, not reversed.
     */
    override fun w0() = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
}
