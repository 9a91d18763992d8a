/*
 * Picks out the timeslots whose start time falls on a given day, keeping their original order.
 * Each slot's start is reduced to its local date and compared with the day's date.
 */
package app.booking;

import com.elvavio.normerex.domain.model.Day;
import com.elvavio.normerex.domain.model.Timeslot;
import com.elvavio.normerex.domain.model.Timeslots;

import java.util.ArrayList;
import java.util.List;

public final class TimeslotFilter {
    /** Returns the timeslots starting on the given day, or null if there are none. */
    public static final Timeslots filterByDay(Day day, Timeslots timeslots) {
        List<Timeslot> list = new ArrayList<>();
        // A null input gives an empty list and so returns null, the same as no matches. Example:
        // slots starting on days A, A and B, filtered by A, give a Timeslots of two.
        if (timeslots != null) {
            for (Timeslot timeslot : timeslots.getSlots()) {
                if (timeslot.getStartTime().toLocalDate().isEqual(day.getDate())) {
                    list.add(timeslot);
                }
            }
        }
        return list.isEmpty() ? null : new Timeslots(list);
    }
}
