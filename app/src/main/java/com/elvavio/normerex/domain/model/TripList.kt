/*
 * Pairs a list of trips with the state of its pagination.
 */
package com.elvavio.normerex.domain.model

data class TripList(
    val trips: List<Trip>,
    val paginationState: PaginationState
)
