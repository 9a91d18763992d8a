/*
 * Holds an activity instance ready for display: start time and participant count are already
 * strings, and the full, booked and self-activity flags are precomputed. The icon, color, booking,
 * level and content slug may each be absent.
 */
package com.elvavio.normerex.domain.model.activities

import com.elvavio.normerex.domain.model.ImageSvg
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.domain.model.content.ColorValue

data class VelroTroActivityCard(
    val id: String,
    val activityId: String,
    val icon: ImageSvg?,
    val title: String,
    val color: ColorValue?,
    val startTime: String,
    val participantCount: String,
    val isFull: Boolean,
    val isBooked: Boolean,
    val isSelfActivity: Boolean,
    val booking: Booking?,
    val creator: GmActivityUser,
    val participants: List<GmActivityUser>,
    val maxParticipantCount: Int,
    val level: String?,
    val timeslot: Timeslot,
    val contentSlug: String?
)
