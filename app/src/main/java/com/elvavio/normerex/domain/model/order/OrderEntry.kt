/*
 * Pairs one ordered product with the number of units ordered.
 */
package com.elvavio.normerex.domain.model.order

import com.elvavio.normerex.domain.model.content.OrderProduct

data class OrderEntry(
    val product: OrderProduct,
    val quantity: Int
)
