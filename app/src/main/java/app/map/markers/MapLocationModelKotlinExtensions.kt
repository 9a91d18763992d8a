package app.map.markers

import com.airbnb.epoxy.EpoxyController

/**
 * Adds the map row built by modelInitializer to the controller.
 */
inline fun EpoxyController.mapLocation(modelInitializer: MapLocationModel.() -> Unit) {
    MapLocationModel().apply { modelInitializer() }.addTo(this)
}
