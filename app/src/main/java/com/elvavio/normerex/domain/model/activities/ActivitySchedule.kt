/*
 * Holds a resort's schedule split into days, scoped by resortId through ResortScoped.
 */
package com.elvavio.normerex.domain.model.activities

import app.resort.summary.ResortScoped

data class ActivitySchedule(
    override val resortId: String,
    val days: List<ActivityDay>
): ResortScoped
