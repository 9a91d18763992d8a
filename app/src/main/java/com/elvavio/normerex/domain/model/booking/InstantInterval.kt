/*
 * Pairs a start and an end instant; their order is not checked.
 */
package com.elvavio.normerex.domain.model.booking

import org.threeten.bp.Instant

data class InstantInterval(
    val start: Instant,
    val end: Instant,
)
