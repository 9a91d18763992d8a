/*
 * Maps an ActivitiesState to the event for one activity. It first finds the loaded DayBookings for
 * the day picked by the day filter, then the first booking on that day whose start and end both
 * equal the activity's timeslot. A match yields a BookingEvent carrying that booking. No bookings,
 * no matching day or no matching slot yields the shared ResetEvent.
 */
package app.activities;

import com.elvavio.normerex.domain.model.booking.Booking;
import com.elvavio.normerex.domain.model.booking.Bookings;
import com.elvavio.normerex.domain.model.booking.DayBookings;
import com.elvavio.normerex.domain.model.seminar.GenericActivity;
import com.elvavio.normerex.domain.model.seminar.LocalisedDay;
import com.elvavio.normerex.ui.activities.ActivitiesState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityBookingFinder extends Lambda implements Function1 {
    public final GenericActivity activity;

    public ActivityBookingFinder(GenericActivity genericActivity) {
        super(1);
        this.activity = genericActivity;
    }

    @Override
    public Object invoke(Object p1) {
        Booking booking = null;
        ActivitiesState state = (ActivitiesState) p1;
        Intrinsics.checkNotNullParameter(state, "state");
        // Null when the bookings hold no value; both searches are then skipped and the result is
        // ResetEvent.
        Bookings bookings = (Bookings) state.getBookings().invoke();
        DayBookings dayBookings = null;

        Iterable allDayBookings;
        if (bookings != null && (allDayBookings = bookings.getBookings()) != null) {
            for (Object next : allDayBookings) {
                DayBookings candidate = (DayBookings) next;
                // The selected day is looked up again by dayFilterIndex for each candidate, so an
                // index outside days throws here.
                if (Intrinsics.areEqual(candidate.getDay().getDate(), ((LocalisedDay) state.getDays().get(state.getDayFilterIndex())).getDate())) {
                    dayBookings = candidate;
                    break;
                }
            }
        }
        if (dayBookings != null) {
            Iterable bookingsOfDay = dayBookings.getBookings();
            if (bookingsOfDay != null) {
                for (Object next : bookingsOfDay) {

                    Booking dayBooking = (Booking) next;

                    // Both ends must match. A 10:00 to 11:00 booking against a 10:00 to 11:30 slot
                    // is skipped, and the first full match ends the loop.
                    if (dayBooking.getStartDate().isEqual(activity.getTimeslot().getStartTime())
                            && dayBooking.getEndDate().isEqual(activity.getTimeslot().getEndTime())) {
                        booking = dayBooking;
                        break;
                    }
                }
            }
        }
        return booking != null ? new ActivityEvent.BookingEvent(booking) : ActivityEvent.ResetEvent.INSTANCE;
    }
}
