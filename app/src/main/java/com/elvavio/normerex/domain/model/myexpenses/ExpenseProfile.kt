/*
 * Describes one profile in an expense listing, with an optional picture URL.
 */
package com.elvavio.normerex.domain.model.myexpenses

data class ExpenseProfile(
    val profileIndex: Int,
    val pictureUrl: String?,
    val firstName: String,
    val lastName: String,
    val sub: Int
)
