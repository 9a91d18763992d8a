/*
 * Holds an order menu: sections, optional opening and closing times, and pick-up bars and
 * restaurants.
 */
package com.elvavio.normerex.domain.model.content

import com.elvavio.normerex.domain.model.Image
import org.threeten.bp.LocalTime

/**
 * Unlike OrderMenuToConsolidate, pick-up places here are Bar and Restaurant objects rather than id
 * strings.
 */
data class OrderMenu(
    val id: String,
    val resortId: String?,
    val title: String,
    val description: String,
    val titleSlug: String,
    val allergens: String,
    val image: Image?,
    val imageTiny: Image?,
    val sections: List<OrderMenuSection>,
    val openingTime: LocalTime?,
    val closingTime: LocalTime?,
    val pickUpBars: List<Bar>,
    val pickUpRestaurant: List<Restaurant>,
    val allowedRoomTypes: List<Int>,
)
