package com.elvavio.normerex.domain.model.booking

import v2.d.a.c
import v2.d.a.q.b

/**
 * isDelivered reads only the end of the delivery range.
 */
interface Delivery {
    val deliveryRange: InstantInterval

    // Compared at minute precision.
    fun isDelivered(now: c): Boolean {
        // Strict less-than: equal values still count as not delivered.
        return deliveryRange.end
            .H(b.MINUTES) < now.H(b.MINUTES)
    }
}
