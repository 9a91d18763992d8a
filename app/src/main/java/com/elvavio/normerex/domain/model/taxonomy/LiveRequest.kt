/*
 * Read-only record of one live request, holding its status and a zoned update timestamp.
 */
package com.elvavio.normerex.domain.model.taxonomy

import org.threeten.bp.ZonedDateTime

data class LiveRequest(
    val id: Int,
    val status: RequestStatus,
    val update: ZonedDateTime,
    val type: String,
    val name: String
)
