/*
 * Carries menu content like OrderMenu, but references pick-up places only by id strings and adds a
 * boolean status.
 */
package com.elvavio.normerex.domain.model.content

import com.elvavio.normerex.domain.model.Image
import app.resort.summary.ContentIdentified
import org.threeten.bp.LocalTime

/**
 * Implements ContentIdentified, so id and resortId are overrides, which OrderMenu does not do.
 */
data class OrderMenuToConsolidate(
        override val id: String,
        override val resortId: String?,
        val title: String,
        val description: String,
        val titleSlug: String,
        val allergens: String,
        val image: Image?,
        val imageTiny: Image?,
        val sections: List<OrderMenuSection>,
        val openingTime: LocalTime?,
        val closingTime: LocalTime?,
        val pickUpPlaceIds: List<String>,
        val allowedRoomTypes: List<Int>,
        val status: Boolean,
) : ContentIdentified
