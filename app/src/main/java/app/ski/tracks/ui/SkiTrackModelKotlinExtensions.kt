package app.ski.tracks.ui

import com.airbnb.epoxy.EpoxyController

/**
 * Adds the sector filter row built by modelInitializer to the controller.
 */
inline fun EpoxyController.skiTrackFilterRow(modelInitializer: SkiTrackFilterRowModel.() -> Unit) {
    SkiTrackFilterRowModel().apply { modelInitializer() }.addTo(this)
}
