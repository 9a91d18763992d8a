/*
 * Holds one activity instance with its creator, participant list, offset-aware start and end
 * times, and participant count, limit and level as raw numbers.
 */
package com.elvavio.normerex.domain.model.activities

import org.threeten.bp.OffsetDateTime

data class VelroTroActivity(
    val id: String,
    val activityId: String,
    val creator: GmActivityUser,
    val participants: List<GmActivityUser>,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime,
    val participantCount: Int,
    val maxParticipantCount: Int,
    val level: Int
)
