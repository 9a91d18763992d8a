/*
 * Groups trips into past, current and future lists beside the full paginated TripList.
 */
package com.elvavio.normerex.domain.model

data class SortedTrips(
    val pastTrips: List<Trip>,
    val currentTrips: List<Trip>,
    val futureTrips: List<Trip>,
    val allTrips: TripList
)
