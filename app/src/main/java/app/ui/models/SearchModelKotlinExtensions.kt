package app.ui.models

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a search row built by modelInitializer to the controller.
 */
inline fun EpoxyController.searchItem(modelInitializer: SearchResultItemModelBuilder.() -> Unit) {
    SearchResultItemModel().apply { modelInitializer() }.addTo(this)
}
