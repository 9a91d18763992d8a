/*
 * Kotlin property reference for BookingState.bookingStatus, shared through the static instance.
 * get casts the receiver to BookingState and returns its booking status.
 */
package app.booking;

import com.elvavio.normerex.ui.booking.BookingState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class BookingStatusProperty extends PropertyReference1Impl {
  public static final KProperty1 instance = new BookingStatusProperty();

  public BookingStatusProperty() {
    super(BookingState.class, "bookingStatus", "getBookingStatus()Lcom/airbnb/mvrx/Async;", 0);
  }

  @Override
  public Object get(Object obj) {
    return ((BookingState) obj).getBookingStatus();
  }
}
