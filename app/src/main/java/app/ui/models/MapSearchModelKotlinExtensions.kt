package app.ui.models

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/**
 * Adds a search result row built by modelInitializer to the controller.
 */
inline fun EpoxyController.searchResultItemView(modelInitializer: SearchResultItemModelBuilder.() -> Unit) {
    SearchResultItemModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a loading row built by modelInitializer to the controller.
 */
inline fun EpoxyController.loadingItemView(modelInitializer: LoadingRowModelBuilder.() -> Unit) {
    LoadingRowModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a wrapping grid of models built by modelInitializer to the controller.
 */
inline fun EpoxyController.flexboxGridView(modelInitializer: FlexboxGridViewBuilder.() -> Unit) {
    FlexboxGridViewBuilder(FlexboxGridModel_()).apply { modelInitializer() }.model.addTo(this)
}

/**
 * The grid model's setters as the map search calls them.
 */
class FlexboxGridViewBuilder(val model: FlexboxGridModel_) {
    fun id(id: CharSequence) {
        model.id(id)
    }

    fun models(models: Iterable<EpoxyModel<*>>) {
        model.models(models.toList())
    }
}
