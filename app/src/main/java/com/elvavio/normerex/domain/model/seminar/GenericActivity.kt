/*
 * Describes one schedulable activity: its title, its period as start and end date-times, its
 * Timeslot, its content type, and flags for spa and booking.
 */
package com.elvavio.normerex.domain.model.seminar

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageSvg
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.content.ColorValue
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel
import com.elvavio.normerex.domain.model.taxonomy.ScheduleType

/**
 * userCreatedId, image, contentSlug, color and icon may be null; the scheduleTypes and levels
 * lists and the location string must always be present.
 */
data class GenericActivity(
    val id: String,
    val title: String,
    val timePeriod: GenericTimePeriod,
    val timeslot: Timeslot,
    val contentType: ContentType,
    val userCreatedId: String?,
    val image: Image?,
    val scheduleTypes: List<ScheduleType>,
    val contentSlug: String?,
    val isSpa: Boolean,
    val isBookable: Boolean,
    val color: ColorValue?,
    val icon: ImageSvg?,
    val levels: List<ActivityLevel>,
    val location: String,
)
