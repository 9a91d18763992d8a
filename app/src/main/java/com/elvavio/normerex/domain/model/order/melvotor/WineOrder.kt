/*
 * Holds a placed wine order: its pick-up place, payment type, room, line entries, price, and
 * creation and update instants.
 */
package com.elvavio.normerex.domain.model.order.melvotor

import com.elvavio.normerex.domain.model.booking.Delivery
import com.elvavio.normerex.domain.model.booking.InstantInterval
import com.elvavio.normerex.domain.model.content.WinePickUpPlace
import com.elvavio.normerex.domain.model.order.OrderEntry
import com.elvavio.normerex.domain.model.taxonomy.PaymentType
import org.threeten.bp.Instant

/**
 * Implements Delivery through deliveryRange, so it can be handled alongside other Delivery types.
 */
data class WineOrder(
    override val deliveryRange: InstantInterval,
    val pickUpPlace: WinePickUpPlace,
    val paymentType: PaymentType,
    val orderId: Int,
    val roomNumber: String,
    val orderEntries: List<OrderEntry>,
    val price: Double,
    val createdAt: Instant,
    val updatedAt: Instant
) : Delivery
