/*
 * Contract for a pick-up place: identity, title, per-day opening hours and tracking slug.
 */
package com.elvavio.normerex.domain.model.content

interface WinePickUpPlace {
    val id: String
    val title: String
    val winePickUpOpeningHours: List<WineOpeningHours>
    val trackingSlug: String
}
