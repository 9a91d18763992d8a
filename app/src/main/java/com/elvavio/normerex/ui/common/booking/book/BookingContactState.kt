/*
 * Exposes the booking contact fields and an optional email status message as read-only state.
 */
package com.elvavio.normerex.ui.common.booking.book

import com.elvavio.normerex.ui.common.model.StatusMessage

interface BookingContactState {
    val contactEmail : String
    val contactPhoneNumber : String
    val contactRoomNumber : String
    val emailState : StatusMessage?
}
