package com.elvavio.normerex.domain.model.myexpenses

import v2.d.a.c

/**
 * Profile is nullable, so a purchase need not belong to any profile.
 */
data class Purchase(
    val categoryLabel: String,
    val profile: ExpenseProfile?,
    val date: c,
    val type: OperationType,
    val price: MoneyAmount
)
