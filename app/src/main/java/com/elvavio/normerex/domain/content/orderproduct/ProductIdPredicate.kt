/*
 * Matches an order product when its id appears in the given id list, by exact equality.
 */
package com.elvavio.normerex.domain.content.orderproduct

import com.elvavio.normerex.domain.model.content.OrderProduct

internal class ProductIdPredicate(
    private val productId: List<String>
) : (OrderProduct) -> Boolean {
        override fun invoke(input: OrderProduct): Boolean =
                productId.contains(input.id)
}
