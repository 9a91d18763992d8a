package com.elvavio.normerex.domain.model.booking

import v2.d.a.c

/**
 * Nothing here checks that start comes before end.
 */
data class InstantInterval(
    val start: c,
    val end: c,
)
