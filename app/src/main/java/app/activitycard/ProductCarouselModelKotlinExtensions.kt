package app.activitycard

import com.airbnb.epoxy.EpoxyController

/**
 * Adds the shop products carousel built by modelInitializer to the controller.
 */
inline fun EpoxyController.productCarousel(modelInitializer: ShopProductsGirdCarouselModel_.() -> Unit) {
    ShopProductsGirdCarouselModel_().apply { modelInitializer() }.addTo(this)
}
