/*
 * Kotlin DSL helpers for Epoxy: each one builds a generated model, runs the caller's initializer
 * on it, then adds it to the collector.
 */
package com.elvavio.normerex.ui.melvotor.order.catalogue

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.wineOrderNumberedItem(
    modelInitializer: WineOrderNumberedItemModelBuilder.() -> Unit
) {
    // The model is added only after the initializer has set its properties.
    WineOrderNumberedItemModel_()
        .apply(modelInitializer)
        .also { add(it) }
}

inline fun ModelCollector.wineOrderSelectorRow(
    modelInitializer: WineOrderSelectorRowModelBuilder.() -> Unit
) {
    WineOrderSelectorRowModel_()
        .apply(modelInitializer)
        .also { add(it) }
}
