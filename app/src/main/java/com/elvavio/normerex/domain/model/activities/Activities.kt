/*
 * Converts an ActivitySchedule into one GenericActivity per scheduled activity, going day by day
 * and keeping list order within each day. Schedule types from all days are pooled first. Each
 * activity then keeps the pooled types whose taxonomy id is one of its own ids. The start and end
 * times fill both the time period and the timeslot, and every result is an activity card.
 */
package com.elvavio.normerex.domain.model.activities

import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.seminar.GenericActivity
import com.elvavio.normerex.domain.model.seminar.GenericTimePeriod
import com.elvavio.normerex.domain.model.taxonomy.ScheduleType

import org.threeten.bp.format.DateTimeFormatter

/**
 * The English patterns use the 12-hour clock, and the bracketed minutes and am/pm marker in the
 * end pattern are optional sections.
 */
private val startTimeFormatterEnglish = DateTimeFormatter.ofPattern("hh:mm")
private val endTimeFormatterEnglish = DateTimeFormatter.ofPattern("hh:[mm][a]")
private val startTimeFormatterInternational = DateTimeFormatter.ofPattern("HH:mm")
private val endTimeFormatterInternational = startTimeFormatterInternational

/**
 * It has no days, so converting it yields an empty list.
 */
val EMPTY_ACTIVITY_SCHEDULE =
    ActivitySchedule(resortId = "", days = listOf())

fun ActivitySchedule.toGenericActivity(): List<GenericActivity> {
    val listTypes: MutableList<ScheduleType> = mutableListOf()
    val listActivities: MutableList<ScheduledActivity> = mutableListOf()

    days.forEach {
        listTypes.addAll(it.types)
        listActivities.addAll(it.activities)
    }

    return listActivities.map { scheduledActivity ->
        val gmActivity = scheduledActivity.activity
        GenericActivity(
            id = gmActivity.id,
            title = gmActivity.title,
            timePeriod = GenericTimePeriod(
                scheduledActivity.timePeriod.startTime,
                scheduledActivity.timePeriod.endTime
            ),
            timeslot = Timeslot(
                scheduledActivity.timePeriod.timeslotId,
                scheduledActivity.timePeriod.startTime,
                scheduledActivity.timePeriod.endTime,
            ),
            contentType = ContentType.ACTIVITY_CARD,
            userCreatedId = scheduledActivity.userCreatedId,
            image = gmActivity.image,
            scheduleTypes = listTypes.filter {
                // A taxonomy id such as "7" matches when the activity lists 7. A type pooled from
                // several days is kept once per day, so the result can hold duplicates.
                gmActivity.scheduleTypes.contains(it.taxonomyId.toIntOrNull())
            },
            contentSlug = gmActivity.contentSlug,
            isSpa = gmActivity.isSpa,
            isBookable = gmActivity.isBookable,
            color = gmActivity.color,
            icon = gmActivity.icon,
            levels = gmActivity.levels,
            location = gmActivity.locationDescription
        )
    }
}
