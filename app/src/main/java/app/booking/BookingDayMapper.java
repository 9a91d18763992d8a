/*
 * Maps a list of raw Day values to built day entries, keeping their order. Each day is passed to
 * the dayNameMapper of dayController's model together with the first day's date.
 */
package app.booking;

import com.elvavio.normerex.domain.model.Day;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingDayMapper extends Lambda implements Function1 {
    public final LoadTripDaysState dayController;

    public BookingDayMapper(LoadTripDaysState loadTripDaysState) {
        super(1);
        this.dayController = loadTripDaysState;
    }

    @Override
    public Object invoke(Object obj) {
        // The list must not be empty: get(0) on an empty list throws IndexOutOfBoundsException
        // before any day is mapped.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "rawDays");
        // Every day is built relative to the date of the first day
        org.threeten.bp.LocalDate date = ((Day) list.get(0)).getDate();
        // Presized to the list's size, since a List is a collection and needs no default.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Day day : (List<Day>) list) {
            arrayList.add(this.dayController.model.dayNameMapper.buildDay(date, day));
        }
        return arrayList;
    }
}
