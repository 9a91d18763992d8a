package app.ui.models

import com.airbnb.epoxy.EpoxyController

/**
 * Adds the separator row built by modelInitializer to the controller.
 */
inline fun EpoxyController.separator(modelInitializer: SeparatorModel.() -> Unit) {
    SeparatorModel().apply { modelInitializer() }.addTo(this)
}
