package app.ui.models

import com.airbnb.epoxy.EpoxyController

/**
 * Adds the footer row built by modelInitializer to the controller.
 */
inline fun EpoxyController.footerView(modelInitializer: FooterModel.() -> Unit) {
    FooterModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds the footer row built by modelInitializer to the controller.
 */
inline fun EpoxyController.footer(modelInitializer: FooterModel.() -> Unit) {
    FooterModel().apply { modelInitializer() }.addTo(this)
}
