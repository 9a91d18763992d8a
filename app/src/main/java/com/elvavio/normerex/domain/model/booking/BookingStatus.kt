/*
 * Outcomes of a booking request: one success case that may carry a booking, and plain singleton
 * objects for every other outcome.
 */
package com.elvavio.normerex.domain.model.booking

sealed class BookingStatus {
    data class Success(val booking: Booking?) : BookingStatus()

    object Busy : BookingStatus()

    object IgnorableBusy : BookingStatus()

    object Failed : BookingStatus()

    object NotAvailable : BookingStatus()

    object NotCancellable : BookingStatus()

    object DateConditionFailed : BookingStatus()

    object ActivityNotFound : BookingStatus()
}
