/*
 * Holds a member's names and optional picture; name joins first and last name with one space.
 */
package com.elvavio.normerex.domain.model

data class TribeMember(val firstName: String, val lastName: String, val picture: String?) {
    val name: String
        get() = "$firstName $lastName"
}
