package com.elvavio.normerex.ui.roomservice.order

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The room-service cart rule: the order goes on to the delivery form only with at least one product.
 */
class RoomServiceOrderRulesTest {

    @Test
    fun anOrderNeedsAtLeastOneProduct() {
        assertFalse(hasProducts(emptyMap()))
        assertFalse(hasProducts(mapOf("10116" to 0, "10117" to 0)))
        assertTrue(hasProducts(mapOf("10116" to 0, "10117" to 1)))
    }
}
