/*
 * Builds an OrderSummaryWineItemModel_ with the caller's initializer block and hands it to the
 * receiver's add.
 */
package com.elvavio.normerex.ui.melvotor.order.summary

import i.b.b.g0

inline fun g0.orderSummaryWineItem(modelInitializer: OrderSummaryWineItemModelBuilder.() -> Unit) {
    add(OrderSummaryWineItemModel_().apply(modelInitializer))
}
