/*
 * Wraps a list of LiveRequest values in a single object.
 */
package com.elvavio.normerex.domain.model.taxonomy

data class LiveRequests(
    val requests: List<LiveRequest>,
)
