package app.ski.livewebcam.lifts

import com.airbnb.epoxy.EpoxyController

/**
 * Adds the ski lift row built by modelInitializer to the controller.
 */
inline fun EpoxyController.skiLift(modelInitializer: SkiLiftModelBuilder.() -> Unit) {
    SkiLiftViewItemModel().apply { modelInitializer() }.addTo(this)
}
