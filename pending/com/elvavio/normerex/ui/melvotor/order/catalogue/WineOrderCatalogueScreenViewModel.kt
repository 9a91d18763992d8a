package com.elvavio.normerex.ui.melvotor.order.catalogue

import com.elvavio.normerex.domain.model.TimeRange
import com.elvavio.normerex.domain.model.content.OrderMenu
import com.elvavio.normerex.domain.model.content.WinePickUpPlace
import core.util.time.progression.LocalTimeProgression

private const val TIMESLOT_INTERVAL_MIN = 15L

/**
 * Each time yielded by the progression starts one 15-minute slot. Slots from all ranges are
 * flattened in order.
 */
private fun List<TimeRange>.convertToSlots() = flatMap {
    LocalTimeProgression(it.startTime, it.endTime, TIMESLOT_INTERVAL_MIN).map { time ->
        TimeRange(
            time,
            time.plusMinutes(TIMESLOT_INTERVAL_MIN)
        )
    }
}

/**
 * Restaurants come before bars in the combined list.
 */
internal val OrderMenu.pickUpPlaces: List<WinePickUpPlace> get() = pickUpRestaurant + pickUpBars
