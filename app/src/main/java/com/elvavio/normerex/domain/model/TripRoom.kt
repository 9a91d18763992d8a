/*
 * Holds a room's number as text with a list of integer types.
 */
package com.elvavio.normerex.domain.model

data class TripRoom(val number: String, val types: List<Int>)
