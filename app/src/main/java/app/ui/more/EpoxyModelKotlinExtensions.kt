package app.ui.more

import app.more.ui.MoreMenuItemModel
import app.more.ui.MoreMenuItemModelBuilder
import com.airbnb.epoxy.EpoxyController

/**
 * Adds a More menu row built by modelInitializer to the controller.
 */
inline fun EpoxyController.moreMenuItem(modelInitializer: MoreMenuItemModelBuilder.() -> Unit) {
    MoreMenuItemModel().apply { modelInitializer() }.addTo(this)
}
