/*
 * Pairs activities keyed by string with a list of ScheduledActivity entries.
 */
package com.elvavio.normerex.domain.model.activities

data class VelroTroActivities(
    val activities: Map<String, VelroTroActivity>,
    val scheduledActivities: List<ScheduledActivity>,
)
