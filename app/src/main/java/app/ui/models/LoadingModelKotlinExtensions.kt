package app.ui.models

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a loading row built by modelInitializer to the controller.
 */
inline fun EpoxyController.loading(modelInitializer: LoadingRowModelBuilder.() -> Unit) {
    LoadingRowModel().apply { modelInitializer() }.addTo(this)
}
