package app.sylenor

import com.airbnb.epoxy.EpoxyController

/**
 * Adds the resort page header built by modelInitializer to the controller.
 */
inline fun EpoxyController.resortHeader(modelInitializer: ResortHeaderModelBuilder.() -> Unit) {
    ResortHeaderModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds the "already booked" row built by modelInitializer to the controller.
 */
inline fun EpoxyController.resortAlreadyBooked(modelInitializer: ResortAlreadyBookedModelBuilder.() -> Unit) {
    ResortAlreadyBookedModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a resort page shortcut built by modelInitializer to the controller.
 */
inline fun EpoxyController.syleNorParagraphLinkList(modelInitializer: ResortModelBuilder.() -> Unit) {
    SyleNorParagraphLinkListModel().apply { modelInitializer() }.addTo(this)
}
