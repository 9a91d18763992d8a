/*
 * Records one dated entry with its category, operation type, price and a profile that may be null.
 */
package com.elvavio.normerex.domain.model.myexpenses

import org.threeten.bp.Instant

data class Purchase(
    val categoryLabel: String,
    val profile: ExpenseProfile?,
    val date: Instant,
    val type: OperationType,
    val price: MoneyAmount
)
