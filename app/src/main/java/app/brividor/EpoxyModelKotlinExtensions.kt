package app.brividor

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a dress code header built by modelInitializer to the controller.
 */
inline fun EpoxyController.briviDorHeader(modelInitializer: BriviDorHeaderModelBuilder.() -> Unit) {
    BriviDorHeaderModel().apply { modelInitializer() }.addTo(this)
}
