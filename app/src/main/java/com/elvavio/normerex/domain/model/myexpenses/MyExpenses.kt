/*
 * Groups expense profiles and purchases with a balance that may be null.
 */
package com.elvavio.normerex.domain.model.myexpenses

data class MyExpenses(
    val profiles: List<ExpenseProfile>,
    val purchases: List<Purchase>,
    val balance: MoneyAmount?
)
