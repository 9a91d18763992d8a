/*
 * A Kotlin builder for the time selector: a fresh model is configured by the lambda and added, and
 * the extensions forward to its setters.
 */
package app.roomservice.order

import android.view.View
import com.airbnb.epoxy.EpoxyController

/**
 * Adds the delivery time selector built by modelInitializer to the controller.
 */
inline fun EpoxyController.roomServiceTimeSelector(modelInitializer: RoomServiceTimeSelectorModel.() -> Unit) {
    // The lambda runs before addTo, so its values are set when the model is added.
    RoomServiceTimeSelectorModel().apply { modelInitializer() }.addTo(this)
}

fun RoomServiceTimeSelectorModel.selectedTimeslot(selectedTimeslot: String) = setSelectedTimeslot(selectedTimeslot)

fun RoomServiceTimeSelectorModel.isMenuShown(isMenuShown: Boolean) = setIsMenuShown(isMenuShown)

fun RoomServiceTimeSelectorModel.clickListener(clickListener: View.OnClickListener) = setClickListener(clickListener)
