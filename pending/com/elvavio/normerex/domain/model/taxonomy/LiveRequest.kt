package com.elvavio.normerex.domain.model.taxonomy

import v2.d.a.m

/**
 * Unlike the taxonomy types, it has no taxonomyId or vid; equality compares all five fields.
 */
data class LiveRequest(
    val id: Int,
    val status: RequestStatus,
    val update: m,
    val type: String,
    val name: String
)
