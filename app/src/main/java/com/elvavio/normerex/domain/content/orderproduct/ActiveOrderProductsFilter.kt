/*
 * Keeps only order products whose status flag is true, preserving the input list's order.
 */
package com.elvavio.normerex.domain.content.orderproduct

import com.elvavio.normerex.domain.model.content.OrderProduct

internal object ActiveOrderProductsFilter : (List<OrderProduct>) -> List<OrderProduct> {
    override fun invoke(input: List<OrderProduct>): List<OrderProduct> =
        input.filter { it.status }
}
