/*
 * Picks from a schedule the day whose date equals the date given at construction. It scans the
 * days in order and returns the first match. If no day matches, including when the schedule has no
 * days, it throws NoSuchElementException.
 */
package app.activities2;

import com.elvavio.normerex.domain.model.activities.ActivityDay;
import com.elvavio.normerex.domain.model.activities.ActivitySchedule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FindDayFunction extends Lambda implements Function1 {

	@Override
	public Object invoke(Object obj) {
		final ActivitySchedule schedule = (ActivitySchedule) obj;
		Intrinsics.checkNotNullParameter(schedule, "schedule");
		// Dates are compared with equals, so only an exact LocalDate match counts.
		Iterator<ActivityDay> it = schedule.getDays().iterator();
		Object next2;
		do {
			if (!it.hasNext()) {
				throw new NoSuchElementException("Collection contains no element matching the predicate.");
			}
			next2 = it.next();
		}
		while (!Intrinsics.areEqual(((ActivityDay) next2).getDate(), FindDayFunction.this.date));
		return (ActivityDay) next2;
	}

	public final org.threeten.bp.LocalDate date;

	public FindDayFunction(final org.threeten.bp.LocalDate date) {
		super(1);
		this.date = date;
	}
}
