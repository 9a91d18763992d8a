/*
 * Undoes the grouping by day. It walks a Bookings' day entries in order and appends each day's
 * bookings to one new ArrayList, so the result lists bookings day by day in their stored order.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.booking.Bookings;
import com.elvavio.normerex.domain.model.booking.DayBookings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class BookingsFlattener extends Lambda implements Function1 {
    public static final BookingsFlattener INSTANCE = new BookingsFlattener();

    public BookingsFlattener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Bookings it = (Bookings) o;
        Iterable dayBookingsList = it.getBookings();
        ArrayList bookings = new ArrayList<>();
        for (DayBookings dayBookings : (Iterable<DayBookings>) dayBookingsList) {
            // Appends the whole day's list at once; a day with no bookings adds nothing.
            CollectionsKt.addAll(bookings, dayBookings.getBookings());
        }
        return bookings;
    }
}
