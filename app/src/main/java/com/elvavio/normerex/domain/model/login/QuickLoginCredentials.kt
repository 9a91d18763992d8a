/*
 * Holds a booking id together with a first and last name as one immutable value.
 */
package com.elvavio.normerex.domain.model.login

data class QuickLoginCredentials(
    val bookingId: Long,
    val firstName: String,
    val lastName: String
)
