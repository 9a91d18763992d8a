package com.elvavio.normerex.domain.model

import v2.d.a.e

class Timeslot(
    val id: String?,
    val startTime: e,
    val endTime: e? = null
) {
    /**
     * Falls back to startTime's text when id is null, so two id-less slots with equal start times
     * share a uid.
     */
    val uid: String
        get() = id ?: startTime.toString()
}
