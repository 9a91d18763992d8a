package app.ui.models

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a card header with its title built by modelInitializer to the controller.
 */
inline fun EpoxyController.cardHeaderWithTitle(modelInitializer: CardHeaderWithTitleModelBuilder.() -> Unit) {
    CardHeaderWithTitleModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a tooltip card built by modelInitializer to the controller.
 */
inline fun EpoxyController.tooltipCard(modelInitializer: ModelMarkerThree.() -> Unit) {
    TooltipCardModel().apply { modelInitializer() }.addTo(this)
}
