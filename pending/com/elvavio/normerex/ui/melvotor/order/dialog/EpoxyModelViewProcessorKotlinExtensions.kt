/*
 * Lets Epoxy model builders add a close-button row or a product-details row with a short lambda.
 */
package com.elvavio.normerex.ui.melvotor.order.dialog

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.closeButtonRow(
    modelInitializer: CloseButtonRowModelBuilder.() -> Unit
) {
    // The initializer runs on the new model before it is added, so the collector gets a fully
    // configured model.
    CloseButtonRowModel_()
        .apply(modelInitializer)
        .also { add(it) }
}


fun ModelCollector.wineProductDetails(
    modelInitializer: WineProductDetailsModelBuilder.() -> Unit
) {
    WineProductDetailsModel_()
        .apply(modelInitializer)
        .also { add(it) }
}
