/*
 * Holds a user's numeric id, first and last name, and an optional picture string.
 */
package com.elvavio.normerex.domain.model.activities

data class GmActivityUser(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val picture: String?,
)
