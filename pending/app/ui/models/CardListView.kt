/*
 * Shows a list of Epoxy models in a RecyclerView that uses CardListLayoutManager and a
 * CardListController created for this view. Assigning models clears the RecyclerView's child
 * views, stores the new list, then asks the controller for a model rebuild.
 */
package app.ui.models

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.CardListController
import com.elvavio.normerex.ui.common.views.CardListLayoutManager

class CardListView(
    context: Context
) : ConstraintLayout(context, null, 0) {
    private val recyclerView: RecyclerView
    private val controller: EpoxyController
    var models: List<EpoxyModel<*>> = emptyList()
        set(value) {
            recyclerView.removeAllViews()
            field = value
            // requestModelBuild schedules Epoxy's model build rather than running it inline.
            controller.requestModelBuild()
        }

    init {
        inflate(context, R.layout.card_list_view, this)
        recyclerView = findViewById(R.id.list_view)
        recyclerView.layoutManager = CardListLayoutManager(context, context)
        controller = CardListController(this)
        recyclerView.adapter = controller.adapter
    }
}
