/*
 * Declares one parameterless action, forcePressed, that implementers must provide.
 */
package com.elvavio.normerex.ui.common.booking.book

interface BookingPopinViewModel {
    fun forcePressed()
}
