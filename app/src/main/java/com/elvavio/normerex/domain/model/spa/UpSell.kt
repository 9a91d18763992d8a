/*
 * Models one upsell offer tied to a timeslot, where images, content slug, price tracking and
 * currency may be null.
 */
package com.elvavio.normerex.domain.model.spa

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.Timeslot

data class UpSell(
    val timeslot: Timeslot,
    val title: String,
    val durationMinutes: Long,
    val image: Image?,
    val imageTiny: Image?,
    val contentSlug: String?,
    val priceTracking: String?,
    val currency: String?,
)
