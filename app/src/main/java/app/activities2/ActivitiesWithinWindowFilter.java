/*
 * Filters one day's scheduled activities down to those that start a short time after a fixed time
 * of day. As a Kotlin Function1 it maps an ActivityDay to a new list and leaves the day itself
 * unchanged.
 */
package app.activities2;

import com.elvavio.normerex.domain.model.activities.ActivityDay;
import com.elvavio.normerex.domain.model.activities.ScheduledActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalTime;

public final class ActivitiesWithinWindowFilter extends Lambda implements Function1 {

	@Override
	public Object invoke(Object obj) {
		ActivityDay activitiesForDay = (ActivityDay) obj;
		Intrinsics.checkNotNullParameter(activitiesForDay, "activitiesForDay");
		Iterable activities = activitiesForDay.getActivities();
		ArrayList filtered = new ArrayList<>();
		for (Object element : activities) {
			ScheduledActivity activity = (ScheduledActivity) element;
			ActivityScheduleSources activityScheduleSources = ActivitiesWithinWindowFilter.this.sources;
			LocalTime localTime = activity.getTimePeriod().getStartTime().toLocalTime();
			Intrinsics.checkNotNullExpressionValue(localTime, "it.timePeriod.startTime.toLocalTime()");
			LocalTime startTime = ActivitiesWithinWindowFilter.this.startTime;
			Objects.requireNonNull(activityScheduleSources);
			// Only times of day are compared, and toMinutes truncates. With startTime at 09:00, an
			// activity at 09:00:30 gives 0 and is dropped, one at 11:00 gives 120 and is kept, and
			// one at 00:30 gives -510 instead of wrapping past midnight.
			long difference = Duration.between(startTime, localTime).toMinutes();
			// Keeps activities whose start lies between 1 and 120 after startTime
			if (1L <= difference && 120 >= difference) {
				filtered.add(element);
			}
		}
		return filtered;
	}

	public final ActivityScheduleSources sources;

	public final LocalTime startTime;

	public ActivitiesWithinWindowFilter(final ActivityScheduleSources sources, final LocalTime startTime) {
		super(1);
		this.sources = sources;
		this.startTime = startTime;
	}
}
