/*
 * Wraps a list of TribeMember values so they travel as one value.
 */
package com.elvavio.normerex.domain.model

data class UserTribe(val members: List<TribeMember>)
