/*
 * Carries spa availability for one trip and activity, both overall and split by gender key.
 */
package com.elvavio.normerex.domain.model.spa

import app.resort.summary.SpaAvailabilityKeyed
import com.elvavio.normerex.domain.model.Timeslots

/**
 * tripId and activityId implement the SpaAvailabilityKeyed interface.
 */
data class SpaAvailability(
    override val tripId: Long,
    override val activityId: String,
    val updatedAt: Long,
    val timeSlots: Timeslots,
    val gender: Map<String, SpaAvailabilityGenderInfomation>
) : SpaAvailabilityKeyed
