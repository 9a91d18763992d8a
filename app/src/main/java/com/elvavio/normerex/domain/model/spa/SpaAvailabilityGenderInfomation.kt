/*
 * Wraps the time slots held under one key of SpaAvailability.gender.
 */
package com.elvavio.normerex.domain.model.spa

import com.elvavio.normerex.domain.model.Timeslots

data class SpaAvailabilityGenderInfomation(
    val timeSlots: Timeslots
)
