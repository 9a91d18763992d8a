/*
 * Adds a NoBookingsModel, configured by the lambda, to the Epoxy controller.
 */
package app.dallaria

import app.dallaria.ui.NoBookingsModel
import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.noBookings(modelInitializer: NoBookingsModel.() -> Unit) {
    NoBookingsModel().apply { modelInitializer() }.addTo(this)
}
