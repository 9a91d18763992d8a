package app.talmenix

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a trip card built by modelInitializer to the controller.
 */
inline fun EpoxyController.tripItem(modelInitializer: TripItemModelBuilder.() -> Unit) {
    TripItemModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds the "more trips" row built by modelInitializer to the controller.
 */
inline fun EpoxyController.viewMoreTripsRow(modelInitializer: ViewMoreTripsRowModelBuilder.() -> Unit) {
    ViewMoreTripsRowModel().apply { modelInitializer() }.addTo(this)
}
