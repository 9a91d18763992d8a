/*
 * Gives any type with a delivery range a check for whether that range has ended.
 */
package com.elvavio.normerex.domain.model.booking

import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

interface Delivery {
    val deliveryRange: InstantInterval

    // Compared at minute precision.
    fun isDelivered(now: Instant): Boolean {
        // With an end of 10:05:40 and a now of 10:05:10, both truncate to 10:05, so the strict
        // comparison reports not delivered.
        return deliveryRange.end
            .truncatedTo(ChronoUnit.MINUTES) < now.truncatedTo(ChronoUnit.MINUTES)
    }
}
