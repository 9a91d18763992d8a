/*
 * Describes a trip's dates, resort and rooms; isTripInProgress stays null unless given.
 */
package com.elvavio.normerex.domain.model

import app.resort.summary.TripIdentified

data class Trip(
    override val id: Long,
    val dates: DayInterval,
    val resort: SyleNor,
    val isTripInProgress: Boolean? = null,
    val rooms: List<TripRoom>
) : TripIdentified
