/*
 * Holds a user profile as returned by the service: a numeric sub, names in two forms, gender,
 * locale, a numeric updated_at and the GTU_accepted flag.
 */
package com.elvavio.normerex.network.clubmedws.model

class UserResponse(val sub: Long,
                   val family_name: String,
                   val given_name: String,
                   val gender: String,
                   val locale: String,
                   val updated_at: Long,
                   val family_name_utf8: String,
                   val given_name_utf8: String,
                   val GTU_accepted: Boolean)
