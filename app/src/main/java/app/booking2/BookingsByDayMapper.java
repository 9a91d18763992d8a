/*
 * Turns a flat list of Booking into a Bookings of DayBookings in three passes. First it buckets
 * bookings by start date in a LinkedHashMap, then it rekeys each bucket by a Day, then it wraps
 * each pair. fetchBookings applies it to the mapped network list through mapState.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.Day;
import com.elvavio.normerex.domain.model.booking.Booking;
import com.elvavio.normerex.domain.model.booking.Bookings;
import com.elvavio.normerex.domain.model.booking.DayBookings;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups bookings by the day they start on, keeping the order of first appearance.
 */
public final class BookingsByDayMapper extends Lambda implements Function1 {
    public static final BookingsByDayMapper INSTANCE = new BookingsByDayMapper();

    public BookingsByDayMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Iterable list = (List) o;
        LinkedHashMap bookingsByDate = new LinkedHashMap<>();
        for (Object element : list) {
            // Only the date part of the start counts. For example, starts at 09:00 and 18:00 on
            // one date plus one start on the next date give two buckets, holding two bookings and
            // one.
            LocalDate date = ((Booking) element).getStartDate().toLocalDate();
            Object bookingsOfDate = bookingsByDate.get(date);
            if (bookingsOfDate == null) {
                bookingsOfDate = new ArrayList<>();
                bookingsByDate.put(date, bookingsOfDate);
            }
            ((List) bookingsOfDate).add(element);
        }
        // mapCapacity sizes the map so the known number of entries fits without rehashing. The
        // LinkedHashMap keeps the order from the first pass.
        LinkedHashMap bookingsByDay = new LinkedHashMap<>(MapsKt.mapCapacity(bookingsByDate.size()));
        for (Map.Entry entry : (Set<Map.Entry>) bookingsByDate.entrySet()) {
            LocalDate date = (LocalDate) entry.getKey();
            // The Day label is the date's ISO-8601 text from LocalDate.toString.
            String label = entry.getKey().toString();
            bookingsByDay.put(new Day(date, label), entry.getValue());
        }
        ArrayList<DayBookings> dayBookings = new ArrayList<>(bookingsByDay.size());
        for (Map.Entry entry : (Set<Map.Entry>) bookingsByDay.entrySet()) {
            Day day = (Day) entry.getKey();
            List bookings = (List) entry.getValue();
            dayBookings.add(new DayBookings(day, bookings));
        }
        // An empty input list gives a Bookings with no days.
        return new Bookings(dayBookings);
    }
}
