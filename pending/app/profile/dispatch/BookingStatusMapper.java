/*
 * Kotlin one-argument function that pairs a BookingStatus with the screen's booking in a new
 * BookingDeleteStatus.
 */
package app.profile.dispatch;

import app.home.core.BookingDeleteStatus;

import com.elvavio.normerex.domain.model.booking.BookingStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookingStatusMapper extends Lambda implements Function1 {
    public final ProfileDispatchScreen screen;

    public BookingStatusMapper(ProfileDispatchScreen screen) {
        // An arity of 1 matches invoke's single argument.
        super(1);
        this.screen = screen;
    }

    public final Object invoke(Object value) {
        BookingStatus status = (BookingStatus) value;
        // The screen's booking is read on each call, not stored when this object is built.
        return new BookingDeleteStatus(status, this.screen.booking);
    }
}
