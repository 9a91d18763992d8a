/*
 * Holds a room service order's title, id and optional image, and exposes its delivery window
 * through Delivery.
 */
package com.elvavio.normerex.domain.model.order.roomservice

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.booking.Delivery
import com.elvavio.normerex.domain.model.booking.InstantInterval

data class RoomServiceOrder(
    override val deliveryRange: InstantInterval,
    val title: String,
    val orderId: String,
    val image: Image?
) : Delivery
