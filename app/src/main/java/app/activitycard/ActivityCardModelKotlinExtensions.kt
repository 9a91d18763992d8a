package app.activitycard

import com.airbnb.epoxy.EpoxyController

/**
 * Adds an activity card header built by the initializer to the controller.
 */
inline fun EpoxyController.activityCardHeader(modelInitializer: ActivityCardHeaderModel_.() -> Unit) {
    ActivityCardHeaderModel_().apply {
        modelInitializer()
    }
    .addTo(this)
}
