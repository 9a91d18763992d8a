/*
 * Models one booking of some content, with its time span, images and spa extra, and derives its
 * length from the start and end times.
 */
package com.elvavio.normerex.domain.model.booking

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.spa.SpaUpsell
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

data class Booking(
    val id: String,
    val contentId: String,
    val contentType: ContentType,
    val image: Image?,
    val imageTiny: Image?,
    val title: String,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val timeslotId: String?,
    val dateLabel: String,
    val isSpa: Boolean,
    val spaUpSell: SpaUpsell?,
    val bookerId: Int?,
    val createdAt: LocalDateTime,
) {

    /**
     * Whole minutes between start and end: 10:00 to 11:30 gives 90, spare seconds drop, and an end
     * before the start gives a negative value.
     */
    val duration: Long
        get() = Duration
            .between(startDate, endDate)
            .toMinutes()
}
