package app.notifications.models

import com.airbnb.epoxy.EpoxyController

/**
 * Adds a notification row built by modelInitializer to the controller.
 */
inline fun EpoxyController.notificationItemModel_(modelInitializer: NotificationItemModelBuilder.() -> Unit) {
    NotificationItemModel().apply { modelInitializer() }.addTo(this)
}
