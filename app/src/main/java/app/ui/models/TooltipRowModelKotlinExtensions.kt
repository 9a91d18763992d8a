/*
 * Builder helpers for an EpoxyController: each creates a fresh model, runs the caller's block on
 * it to set its attributes, then adds it to the controller, so rows appear in the order these
 * calls are made.
 */
package app.ui.models

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.sectionTitle(modelInitializer: SectionTitleModel.() -> Unit) {
    SectionTitleModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.seperatorWithoutMargins(modelInitializer: SeparatorWithoutMarginsModel_.() -> Unit) {
    SeparatorWithoutMarginsModel_().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.simpleTooltipCard(modelInitializer: SimpleTooltipCardModel.() -> Unit) {
    SimpleTooltipCardModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.tooltipCardWithButton(modelInitializer: TooltipCardWithButtonModel.() -> Unit) {
    TooltipCardWithButtonModel().apply { modelInitializer() }.addTo(this)
}
