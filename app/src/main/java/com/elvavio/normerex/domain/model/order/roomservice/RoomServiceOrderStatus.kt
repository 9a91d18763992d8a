/*
 * Outcome of a room service order request: Success wraps the order, and every other case is a
 * failure with no message.
 */
package com.elvavio.normerex.domain.model.order.roomservice

sealed class RoomServiceOrderStatus {
    data class Success(
        val order: RoomServiceOrder
    ) : RoomServiceOrderStatus()

    /**
     * These are plain classes, so two instances are never equal; match failures with is, not ==.
     */
    class MenuNotFound : RoomServiceOrderStatus()
    class ResortHasNoTimeslot : RoomServiceOrderStatus()
    class InvalidDeliveryDate : RoomServiceOrderStatus()
    class OrderIsNotPossibleNow : RoomServiceOrderStatus()
    class TimeslotNotFound : RoomServiceOrderStatus()
    class OrderNotFound : RoomServiceOrderStatus()
    class RoomNotFound : RoomServiceOrderStatus()
    class RoomNotAllowed : RoomServiceOrderStatus()
    class ThereIsAlreadyAnOrder : RoomServiceOrderStatus()
}
