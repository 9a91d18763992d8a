/*
 * Adds an ActivitiesViewItemModel set up by the initializer to a controller.
 */
package app.activities

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.activityViewItem(modelInitializer: ActivitiesViewItemModel.() -> Unit) {
    ActivitiesViewItemModel().apply { modelInitializer() }.addTo(this)
}
