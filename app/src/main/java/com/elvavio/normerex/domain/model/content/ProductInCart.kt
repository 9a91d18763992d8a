/*
 * Pairs an ordered product with an integer quantity; nothing here limits count's range.
 */
package com.elvavio.normerex.domain.model.content

data class ProductInCart(
    val orderProduct: OrderProduct,
    val count: Int
)
