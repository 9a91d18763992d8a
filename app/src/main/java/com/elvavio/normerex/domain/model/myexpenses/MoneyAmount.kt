/*
 * Pairs a discounted amount, stored as a Double, with its currency string.
 */
package com.elvavio.normerex.domain.model.myexpenses

data class MoneyAmount(
    val amountWithDiscount: Double,
    val currency: String
)
