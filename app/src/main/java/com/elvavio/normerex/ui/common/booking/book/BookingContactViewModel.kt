/*
 * Declares callbacks that receive edits to the booking room, email and phone fields.
 */
package com.elvavio.normerex.ui.common.booking.book

interface BookingContactViewModel {
    fun onRoomChange(roomNumber: String)
    fun onEmailChange(text: String)
    fun onPhoneNumberChange(text: String)
}
