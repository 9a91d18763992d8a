/*
 * Pairs a time period with the activity card scheduled in it, plus an optional user-created id.
 */
package com.elvavio.normerex.domain.model.activities

import com.elvavio.normerex.domain.model.content.ActivityCard

data class ScheduledActivity(
    val timePeriod: TimePeriod,
    val activity: ActivityCard,
    val userCreatedId: String?
)
