package com.elvavio.normerex.domain.model.activities

import v2.d.a.g

/**
 * participantCount is stored apart from participants; nothing here keeps the two equal.
 */
data class VelroTroActivity(
    val id: String,
    val activityId: String,
    val creator: GmActivityUser,
    val participants: List<GmActivityUser>,
    val startDate: g,
    val endDate: g,
    val participantCount: Int,
    val maxParticipantCount: Int,
    val level: Int
)
