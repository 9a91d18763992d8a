package app.booking2;

import com.elvavio.normerex.domain.model.Day;
import com.elvavio.normerex.domain.model.Trip;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.ArrayList;

/**
 * Lists every day from today up to and including the last day of the trip.
 */
public final class TripDaysMapper extends Lambda implements Function1 {
    public final TripBookingService bookingService;

    public TripDaysMapper(TripBookingService tripBookingService) {
        super(1);
        this.bookingService = tripBookingService;
    }

    @Override
    public Object invoke(Object o) {
        Trip it = (Trip) o;
        LocalDate today = this.bookingService.currentDateProvider.today();
        // The +1 makes the last day inclusive: today the 3rd and a last day of the 5th give 3
        // days. A trip that ended yesterday or earlier gives an empty list.
        int totalDays = Math.max(0, (int) today.until(it.getDates().getLastDay(), ChronoUnit.DAYS) + 1);
        Iterable dates = SequencesKt.toList(SequencesKt.take(SequencesKt.generateSequence(today, NextDayFunction.INSTANCE), totalDays));
        ArrayList days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dates, 10));
        for (LocalDate date : (Iterable<LocalDate>) dates) {
            String label = date.toString();
            days.add(new Day(date, label));
        }
        return days;
    }
}
