package app.lantera

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a resort row built by modelInitializer to the controller.
 */
inline fun EpoxyController.resortItem(modelInitializer: ResortItemModelBuilder.() -> Unit) {
    ResortItemModel().apply { modelInitializer() }.addTo(this)
}
