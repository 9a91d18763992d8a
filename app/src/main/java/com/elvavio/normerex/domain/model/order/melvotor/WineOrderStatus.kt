/*
 * Result of a wine order request: Success carries the order, while every other case implements
 * Error and carries a message.
 */
package com.elvavio.normerex.domain.model.order.melvotor

sealed class WineOrderStatus {
    /**
     * Lets callers read the message of any failure case without matching each class.
     */
    interface Error {
        val message: String
    }

    data class Success(
        val order: WineOrder
    ) : WineOrderStatus()

    class MenuNotFound(override val message: String) : WineOrderStatus(), Error
    class InvalidOrderingHour(override val message: String) : WineOrderStatus(), Error
    class RoomNotFound(override val message: String) : WineOrderStatus(), Error
    class InvalidPickUpPlace(override val message: String) : WineOrderStatus(), Error
    class InvalidPickUpPlaceOpeningHour(override val message: String) : WineOrderStatus(), Error
    class UnknownStatus(override val message: String) : WineOrderStatus(), Error
}
