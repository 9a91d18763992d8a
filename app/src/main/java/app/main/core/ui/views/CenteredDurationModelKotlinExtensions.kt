package app.main.core.ui.views

import app.booking.CenteredDurationModel
import com.airbnb.epoxy.EpoxyController

/**
 * Adds a centered duration row, set up by modelInitializer, to the controller.
 */
inline fun EpoxyController.centeredDuration(modelInitializer: CenteredDurationModel.() -> Unit) {
    CenteredDurationModel().apply { modelInitializer() }.addTo(this)
}

fun CenteredDurationModel.idText(id: CharSequence) {
    withId(id)
}
