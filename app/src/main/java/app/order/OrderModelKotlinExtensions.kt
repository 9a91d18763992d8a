package app.order

import android.view.View
import com.airbnb.epoxy.EpoxyController

/**
 * Adds an order section title built by modelInitializer to the controller.
 */
inline fun EpoxyController.orderSectionTitle(modelInitializer: OrderSectionTitleModelBuilder.() -> Unit) {
    OrderSectionTitleModel().apply { modelInitializer() }.addTo(this)
}

/** The section's "modify" listener. */
fun OrderSummarySectionTitleModel.clickListener(clickListener: View.OnClickListener) = onWishlistClick(clickListener)
